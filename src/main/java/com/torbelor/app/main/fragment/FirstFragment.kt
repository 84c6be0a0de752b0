/*
 * Shows a view-binding layout whose button navigates to the second fragment, and keeps the binding
 * only while the fragment's view exists.
 */
package com.torbelor.app.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torbelor.app.R

class FirstFragment : Fragment() {

    private var _binding: com.torbelor.app.databinding.FragmentFirstBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = com.torbelor.app.databinding.FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance may live on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonFirst.setOnClickListener {
            // The action must start from the current destination in the nav graph, or navigate
            // throws.
            findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
        }
    }
}
