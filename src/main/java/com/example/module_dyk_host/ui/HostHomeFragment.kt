/*
 * The host tab: a fragment whose whole view is a ComposeView showing HostHomeFragmentContent.
 */
package com.example.module_dyk_host.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class HostHomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { HostHomeFragmentContent() } }
}
