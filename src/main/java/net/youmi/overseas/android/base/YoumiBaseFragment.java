/*
 * Abstract base fragment: onCreateView inflates the subclass layout with no parent, and
 * onViewCreated passes the root to initView before calling initData, so data binding can rely on
 * the views found in initView.
 */
package net.youmi.overseas.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class YoumiBaseFragment extends Fragment {
    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void initView(View root);
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes have no container to resolve against
        // and are dropped.
        return inflater.inflate(getLayoutId(), null);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }
}
