/*
 * Checks two list pieces: LoadRecyclerViewPlus asks its load listener for the next page once at
 * the end of the list and again only after finishLoading, and a BaseQuickAdapter over TViewHolder
 * gets its view binding when each row is created. rows builds a minimal adapter that reads a live
 * list. show puts a view into a fresh activity and lays it out at 500 by 1000 pixels, so rows
 * exist before any scrolling or lookup.
 */
package com.torbelor.app.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbelor.app.R;
import com.torbelor.app.databinding.ItemInvitebRightBinding;
import com.torbelor.app.widget.TViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The paged lists: the next page is asked for once at the end, and BRVAH rows carry their binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListViewsTest {

    /**
     * The adapter reads items each time it binds, so rows added to the list show after a notify.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(List<String> items) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is 100 px tall, so 30 rows make 3000 px against the 1000 px view.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
    }

    private static <V extends View> V show(V view) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
        // Runs posted work on the main looper before the forced measure and layout, which fix the
        // view's size whatever the window reports.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 500, 1000);
        return view;
    }

    @Test
    public void listAsksForTheNextPageOnceAtItsEnd() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 30; i++) items.add("row " + i);
        int[] asked = {0};
        LoadRecyclerViewPlus list = new LoadRecyclerViewPlus(Robolectric.buildActivity(Activity.class).get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(rows(items));
        list.setMode(1);
        list.setOnLoadListener(() -> {
            asked[0]++;
            return Unit.INSTANCE;
        });
        show(list);
        assertEquals("mode 1 waits for the user to scroll", 0, asked[0]);

        // 1000 px into a 3000 px list is still in the middle.
        list.scrollBy(0, 1000);
        assertEquals("the middle of the list asks for nothing", 0, asked[0]);
        // 5000 px stops at the end, where the offset is at most 2000 px; the small moves back and
        // forth at the end must not ask a second time while the page is loading.
        list.scrollBy(0, 5000);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        assertEquals("the end asks once while that page loads", 1, asked[0]);

        // the page arrives
        for (int i = 30; i < 60; i++) items.add("row " + i);
        // With 60 rows (6000 px), finishLoading makes the list able to ask again, and scrolling to
        // the new end asks a second time.
        list.getAdapter().notifyDataSetChanged();
        list.finishLoading();
        list.scrollBy(0, 5000);
        assertEquals(2, asked[0]);
    }

    @Test
    public void quickAdapterRowsKeepTheBindingAttachedWhenCreated() {
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new BaseQuickAdapter<String, TViewHolder<ItemInvitebRightBinding>>(
                R.layout.item_inviteb_right, new ArrayList<>(Arrays.asList("Ann", "Bo"))) {
            @Override
            protected void onItemViewHolderCreated(@NonNull TViewHolder<ItemInvitebRightBinding> holder, int viewType) {
                // The binding is set when the holder is created, before convert reads getViewBind.
                holder.setBinding(ItemInvitebRightBinding.bind(holder.itemView));
            }

            @Override
            protected void convert(@NonNull TViewHolder<ItemInvitebRightBinding> holder, String item) {
                holder.getViewBind().tvNickName.setText(item);
            }
        });
        show(list);
        // The second row checks that each holder has its own binding, not just the first.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertTrue(second instanceof TViewHolder);
        assertEquals("Bo", ((TViewHolder<?>) second).getViewBind().getRoot()
                .<TextView>findViewById(R.id.tvNickName).getText().toString());
    }
}
