/*
 * Inflates a view binding when the view is created, drops it when the view is destroyed, and makes
 * the first button navigate to the second screen. The binding exists only between onCreateView and
 * onDestroyView, and requireBinding throws outside that window.
 */
package com.torbelor.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torbelor.app.databinding.FragmentFirstBinding

class FirstFragment : Fragment() {

    /**
     * Nullable so the view hierarchy can be released while the fragment instance outlives its
     * view.
     */
    private var binding: FragmentFirstBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val requireBinding get() = binding!!

    private fun navigateToSecond(view: View) {
        findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFirstBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any requireBinding access throws a NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here because onCreateView has already assigned binding.
        requireBinding.buttonFirst.setOnClickListener { navigateToSecond(it) }
    }
}
