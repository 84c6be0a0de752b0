/*
 * Shows a web page whose address comes from the fragment arguments, inside a WebView that the
 * fragment creates and tears down itself. onViewCreated observes TemplateViewModel.templateData
 * and passes the arguments to postTemplate. Each PageInfo emitted is stored as url, and
 * loadWebView builds a fresh WebView through WebViewFactory, with webListener as its callback and
 * this fragment as navigator. The callback hides the progress bar when a load ends; on an error it
 * blanks the page and offers to leave or reload. Loading, back navigation and teardown all share
 * the webView field, which is destroyed and set to null before each rebuild and in onDestroyView.
 */
package com.torbelor.app.custom.web

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.custom.CustomDialogs
import com.torbelor.app.databinding.FragmentTemplateBinding
import com.google.firebase.analytics.FirebaseAnalytics

class TemplateFragment : KtBaseFragment(), WebContract.Navigator {

    private var analytics: FirebaseAnalytics?=null
    private lateinit var viewModel: TemplateViewModel
    /**
     * Read from OPEN_KEY; when true, the fragment gets an options menu and the Up button finishes
     * the whole activity.
     */
    private var opened: Boolean=false
    private var url: String?=null
    private var webView: WebView?=null
    private lateinit var binding:FragmentTemplateBinding
    companion object{
        const val TITLE_KEY="title_key"
        const val OPEN_KEY = "open_key"
        const val URL_KEY = "url_key"

        /**
         * Writes the same three keys that readArguments reads back; title defaults to an empty
         * string.
         */
        fun createArguments(title:String="",open:Boolean,url:String):Bundle{
            val bundle=Bundle()
            bundle.putString(TITLE_KEY,title)
            bundle.putBoolean(OPEN_KEY,open)
            bundle.putString(URL_KEY,url)
            return bundle
        }
    }

    private val webListener=object :WebCallback{
        override fun onLinkTapped(url: String) {
            analytics?.let {
                // no event is logged here
            }
        }

        override fun onLoadFinished() {
            setProgressVisible(false)
        }

        override fun onErrorReceived() {
            setProgressVisible(false)
            webView?.stopLoading()
            // Replaces the body with a single space, so the failed page's content stays hidden
            // behind the exit dialog.
            webView?.loadUrl("javascript:document.body.innerHTML=\" \"")
            showExitDialog()
        }

        override fun onIntentRequested(intent: Intent) {
            startActivity(intent)
            analytics?.let {
                // no event is logged here
            }
        }

        override fun onAppClick(url: String) {
            try {
                analytics?.let {
                    // no event is logged here
                }
                // Calls the page's app_click function in the current WebView; any exception is
                // printed and swallowed.
                webView?.let { WebViewHelper.runJavascript(it,"javascript:app_click()") }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    fun getDefaultTitle(): String {
        return ""
    }

    private fun loadWebView(){
        setProgressVisible(true)
        // With url still null, nothing is built, yet the progress bar stays visible because it was
        // shown above.
        url?.let { url->
            if(webView!=null){
                try {
                    // Destroys and detaches the old view first, so a reload from the error dialog
                    // never stacks two WebViews in browserLayout.
                    webView?.destroy()
                    webView=null
                    binding.browserLayout.removeAllViews()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            webView=WebViewFactory.create(requireContext(),webListener,this)
            binding.browserLayout.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
            webView?.loadUrl(url)
        }


    }

    private fun showExitDialog(){
        // The first lambda handles the exit choice and the second handles reload.
        CustomDialogs.instance.create(requireContext(),{ dialog, which ->
            onExitConfirmed(dialog, which)
        },{ dialog, which ->
            onReloadConfirmed(dialog, which)
        }).show()
    }
    private fun onExitConfirmed(dialog: DialogInterface, which: Int){
        dialog.dismiss()
        // Leaving is passed on to the activity's own back handling.
        requireActivity().onBackPressed()
    }
    private fun onReloadConfirmed(dialog: DialogInterface, which: Int){
        dialog.dismiss()
        loadWebView()
    }

    private fun setProgressVisible(visible:Boolean){
        binding.progress.visibility=if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Returns true when the WebView used the back press to go to its previous page; false tells
     * the caller to handle it. This includes the case where no WebView exists.
     */
    fun onBackPress(): Boolean {
        if(webView?.canGoBack() == true){
            webView?.goBack()
            return true
        }
        return false
    }

    private fun readArguments(bundle: Bundle?){
        bundle?.let { bd->
            val title: String=bd.getString(TITLE_KEY,"")
            val open=bd.getBoolean(OPEN_KEY,false)
            val url: String=bd.getString(URL_KEY,"")
            // Missing keys arrive as an empty title, open false and an empty url.
            viewModel.postTemplate(title,open,url)
        }
    }

    private fun observeViewModel(){
        // Tied to viewLifecycleOwner, so updates stop after onDestroyView has already nulled
        // webView.
        viewModel.templateData.observe(viewLifecycleOwner,{url->
            onUrlLoaded(url)
        })
    }

    private fun onUrlLoaded(pageInfo: PageInfo?){
        pageInfo?.let {
            this.url=it.url
            loadWebView()
        }
    }

    /**
     * The navigator entry point reuses the current WebView; it does nothing when url is null or no
     * WebView exists yet.
     */
    override fun loadUrl(url: String?) {
        url?.let {
            webView?.loadUrl(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel=ViewModelProvider(this).get(TemplateViewModel::class.java)
        binding=FragmentTemplateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops and destroys the view before nulling it, so later calls such as onBackPress or
        // loadUrl find no WebView.
        if(webView != null){
            webView?.stopLoading()
            webView?.destroy()
            webView=null
            binding.browserLayout.removeAllViews()
            setProgressVisible(false)
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(opened){
            try {
                val itemId=item.itemId
                // Only the home item is handled here; every other item goes to the superclass.
                if(itemId==android.R.id.home){
                    requireActivity().finish()
                    return true
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // requireArguments throws when no arguments were set; the catch leaves opened false.
            opened=requireArguments().getBoolean(OPEN_KEY)
        }catch (e:Exception){
            e.printStackTrace()
        }

        if(opened)
            setHasOptionsMenu(true)

        // The observer is registered before the arguments are posted; without arguments, nothing
        // is posted and no page loads.
        observeViewModel()
        readArguments(arguments)
    }
}
