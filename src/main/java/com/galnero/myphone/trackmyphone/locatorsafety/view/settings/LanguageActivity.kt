/*
 * Shows a language list with a native ad slot below it. initData registers for AdEvent posts,
 * builds the adapter and the done listener, then branches on the IS_FROM_SETTINGS extra. From
 * settings, it preselects English, shows the back arrow and loads the shared native ad. Otherwise
 * it disables the done button and loads the language-screen ad. The list is then reordered so the
 * system language, or English, comes first. Event keys route to three ad loaders, and each loader
 * either shows a cached AdCache ad in frAds or requests one through Admob.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.settings

import adapters.LanguageAdapter
import ads.AdCache
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.ActivityBase
import app.rating.LanguageContinueClickListener as DoneClickListener
import app.rating.IndexSearchLambda as LanguageSelectCallback
import callbacks.NativeAdCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import databinding.FragmentLanguageBinding
import app.flash.AdEvent
import events.EventBusHelper
import model.LanguageItem as Language
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LanguageActivity : ActivityBase<FragmentLanguageBinding>() {

    /**
     * Assigned only in initData, so touching it before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : LanguageAdapter
    /**
     * Holds a working copy of Language.entries that initData reorders and then copies into
     * adapter.items.
     */
    val languages = ArrayList<Language>()
    companion object{
        // Passed as the first argument of LanguageSelectCallback when the adapter is built.
        const val DEFAULT_INDEX = 0
    }
    @JvmField
    var pendingFirstSelection = true

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so no AdEvent reaches this activity after it
        // is destroyed.
        EventBusHelper.unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the
     * loaders may touch views. Keys other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadNativeAll(event: AdEvent) {
        when (event.key) {
            "lang_select" -> {
                loadNativeLanguageSelect()
            }
            "lang" -> {
                loadNativeLanguage()
            }
            "native_all" -> {
                loadNativeAll()
            }
        }
    }
    override fun createBinding(inflater: LayoutInflater): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(inflater, null, false)
    }

    override fun initData() {
        EventBusHelper.register(this)
        // Comparing with == true turns a missing intent, missing extras or missing key into false,
        // so such launches take the first-run branch.
        val isFromSettings = intent?.extras?.getBoolean("IS_FROM_SETTINGS") == true
        languages.addAll(Language.entries)
        binding.recLanguages.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        // Built before the list is reordered. It receives only the callback here, and items are
        // filled at the end of initData.
        adapter = LanguageAdapter(this, LanguageSelectCallback(DEFAULT_INDEX,this,isFromSettings))
        if (isFromSettings){
            val languageAdapter = adapter
            // The settings branch always marks English as selected, whatever the system locale is.
            languageAdapter.selectedFlag = Language.ENGLISH.flag
            languageAdapter.refresh()
            // The ad is requested only when ConsentHelper reports that ads may be requested.
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                loadNativeAll()
            }
            Log.d("LANG_DEBUG", "initData: FromSetting")

            binding.tvBack.visibility = View.VISIBLE
            binding.tvBack.isEnabled = true
            // The back arrow closes the screen as the system back does.
            binding.tvBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            e_2.I(binding.tvSelect)
            adapter.fromSettings = true

        }else{
            // Drops the done button to 10% opacity and disables it for the first-run branch. The
            // settings branch leaves it as the layout defines it.
            binding.ivDone.alpha = 0.1f
            binding.ivDone.isEnabled = false
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                loadNativeLanguage()
            }
            Log.d("LANG_DEBUG", "initData: From Permission")
            binding.tvBack.visibility = View.INVISIBLE
            binding.tvBack.isEnabled = false
            // The first-run header always starts with the English title and prompt.
            setTitleForLanguage(Language.ENGLISH.code)
        }
        binding.recLanguages.adapter = adapter
        // Resources.getSystem() reads the device configuration rather than this app's, so a
        // per-app locale does not change which language is moved first.
        val locale = Resources.getSystem().configuration.locales[0]
        // Only "pt" is mapped to a region code. Every other locale is compared by its bare
        // language, so any list code with a region part cannot match. Example: a Brazilian device
        // gives "pt", which becomes "pt-rBR".
        val systemLanguageCode = if (locale.language == "pt") "pt-rBR" else locale.language
        // Put the system language first, or English when the system language is not listed
        val defaultLanguage = languages.find { it.code == "en" }
        val currentLanguage = languages.find { it.code == systemLanguageCode }
        // Example: with a French system locale, the "fr" entry is moved to index 0 and the rest
        // keep their order. With an unlisted locale, "en" moves first instead. If neither is
        // found, the order stays as it is.
        if (currentLanguage != null) {
            languages.remove(currentLanguage)
            languages.add(0, currentLanguage)
        } else {
            defaultLanguage?.let {
                languages.remove(it)
                languages.add(0, it)
            }
        }
        // Replaces the adapter's items wholesale with the reordered list. refresh then redraws it.
        adapter.items.clear()
        adapter.items.addAll(languages)
        adapter.refresh()
        // Set last, with the same isFromSettings flag the adapter callback received.
        binding.ivDone.setOnClickListener(DoneClickListener(this, isFromSettings))
    }

    fun loadNativeAll() {
        // When d_2.c returns false, the slot is emptied and set to GONE, unlike the other loaders,
        // which only empty it.
        if (!d_2.c(this)) {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
            return
        }
        // The remote switch for the settings ad hides the slot in the same way.
        if (!AdCache.loadNativeLanguageSetting)  {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
            return
        }

        // A cached ad is shown at once. The local named binding shadows the activity's binding,
        // which is why the frame is reached through this.binding.
        if (AdCache.nativeAllAd != null) {
            AdCache.nativeAllAd?.let {
                val layoutLoad = R.layout.layout_native_small_buttom_bot
                val native = LayoutInflater.from(this).inflate(layoutLoad,  null)
                val binding: NativeAdView = native as NativeAdView
                this.binding.frAds.removeAllViews()
                this.binding.frAds.addView(native)
                Admob.getInstance().pushAdsToViewCustom(it, binding)
            }
            return
        }
        // With nothing cached, this requests the native_all unit with callback tag 0. Nothing is
        // added to frAds here.
        Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
            this,
            getString(R.string.native_all),
            NativeAdCallback(this, 0)
        )
    }

    fun loadNativeLanguage(){
        Log.e("TAG", "loadNativeLanguage: " + AdCache.loadNativeLanguage )

        try{
            // If the flag is off or consent is missing, the slot is emptied but its visibility is
            // left unchanged.
            if (!AdCache.loadNativeLanguage || !ConsentHelper.getInstance(
                    this
                ).canRequestAds()) {
                Log.e("TAG", "loadNativeLanguage: 1" )
                binding.frAds.removeAllViews()
                return }

            if (AdCache.nativeLanguageAd == null) {
                // Both unit ids are passed in listOf order, native_language_2 first. The callback
                // carries tag 1.
                Admob.getInstance().loadNativeAd(
                    this,
                    listOf(getString(R.string.native_language_2),getString(R.string.native_language)),
                    NativeAdCallback(this, 1)
                )

            } else {
                // isLoadFullAds chooses the borderless layout; otherwise the bordered one is used.
                val layoutLoad = if (Admob.getInstance().isLoadFullAds) {
                    R.layout.layout_native_language_no_boder
                } else {
                    R.layout.layout_native_language
                }
                val native = LayoutInflater.from(this).inflate(layoutLoad,  null)
                val binding: NativeAdView = native as NativeAdView
                this.binding.frAds.removeAllViews()
                this.binding.frAds.addView(native)
                Admob.getInstance().pushAdsToViewCustom(AdCache.nativeLanguageAd, binding)
            }
        }catch (e: Exception){
            // Any exception, such as a layout root that is not a NativeAdView, leaves the slot
            // empty instead of crashing the screen.
            e.printStackTrace()
            binding.frAds.removeAllViews()
        }

    }

    /**
     * Follows the same steps as loadNativeLanguage, but with the loadNativeLanguageSelect flag,
     * the languageSelectAd cache, the select unit ids and callback tag 2.
     */
    fun loadNativeLanguageSelect(){
        try{
            if (!AdCache.loadNativeLanguageSelect || !ConsentHelper.getInstance(
                    this
                ).canRequestAds()) {
                binding.frAds.removeAllViews()
                return }


            if (AdCache.languageSelectAd == null) {
                Admob.getInstance().loadNativeAd(
                    this,
                    listOf(getString(R.string.native_language_select_2),getString(R.string.native_language_select)),
                    NativeAdCallback(this, 2)
                )
            } else {
                val layoutLoad = if (Admob.getInstance().isLoadFullAds) {
                    R.layout.layout_native_language_no_boder
                } else {
                    R.layout.layout_native_language
                }
                val native = LayoutInflater.from(this).inflate(layoutLoad,  null)
                val binding: NativeAdView = native as NativeAdView
                this.binding.frAds.removeAllViews()
                this.binding.frAds.addView(native)
                Admob.getInstance().pushAdsToViewCustom(AdCache.languageSelectAd, binding)
            }
        }catch (e: Exception){
            e.printStackTrace()
            binding.frAds.removeAllViews()
        }

    }
    /**
     * Sets the header title and prompt from literal strings for the given code. "pt" and "pt-rBR"
     * share one branch, and an unmatched code leaves both texts unchanged.
     */
    fun setTitleForLanguage(selectedLanguageCode: String) {
        when (selectedLanguageCode) {
            "en" -> {
                binding.tvTitleStart.text = "Language"
                binding.tvSelect.text = "Please select language to continue"
            }
            "es" -> {
                binding.tvTitleStart.text = "Idioma"
                binding.tvSelect.text = "Por favor seleccione el idioma para continuar"
            }
            "de" -> {
                binding.tvTitleStart.text = "Sprache"
                binding.tvSelect.text = "Bitte w\u00e4hlen Sie die Sprache aus, um fortzufahren"
            }
            "fr" -> {
                binding.tvTitleStart.text = "Langue"
                binding.tvSelect.text = "Veuillez s\u00e9lectionner la langue pour continuer"
            }
            "hi" -> {
                binding.tvTitleStart.text = "भाषा"
                binding.tvSelect.text = "कृपया जारी रखने के लिए भाषा चुनें"
            }
            "ar" -> {
                binding.tvTitleStart.text = "لغة"
                binding.tvSelect.text = "الرجاء تحديد اللغة للمتابعة"
            }
            "zh" -> {
                binding.tvTitleStart.text = "语言"
                binding.tvSelect.text = "请选择语言以继续"
            }
            "tr" -> {
                binding.tvTitleStart.text = "Dil"
                binding.tvSelect.text = "Devam etmek i\u00e7in l\u00fctfen dili se\u00e7in"
            }
            "ru" -> {
                binding.tvTitleStart.text = "Язык"
                binding.tvSelect.text = "Пожалуйста, выберите язык, чтобы продолжить"
            }
            "pt", "pt-rBR" -> {
                binding.tvTitleStart.text = "Linguagem"
                binding.tvSelect.text = "Selecione o idioma para continuar"
            }
            "in" -> {
                binding.tvTitleStart.text = "Bahasa"
                binding.tvSelect.text = "Silakan pilih bahasa untuk melanjutkan"
            }
            "bn" -> {
                binding.tvTitleStart.text = "\u09ad\u09be\u09b7\u09be"
                binding.tvSelect.text = "\u099a\u09be\u09b2\u09bf\u09af\u09bc\u09c7 \u09af\u09c7\u09a4\u09c7 \u09ad\u09be\u09b7\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8"
            }
            "ja" -> {
                binding.tvTitleStart.text = "言語"
                binding.tvSelect.text = "続行するには言語を選択してください"
            }
            "ko" -> {
                binding.tvTitleStart.text = "언어"
                binding.tvSelect.text = "계속하려면 언어를 선택하세요."
            }
            "zh-rTW" -> {
                binding.tvTitleStart.text = "語言"
                binding.tvSelect.text = "請選擇語言以繼續"
            }

        }
    }
}
