/*
 * Runs a camera-or-gallery text recognition screen: CameraX preview and ImageCapture are bound by
 * bindCamera, a captured or picked image is shown in galleryIcon by showBitmap, and
 * recognizeBitmap renders that view to a bitmap and feeds it to ML Kit. The recognizer is picked
 * from LanguageTool's source language, and its results go through SuccessListener and
 * ResultCallback into OcrViewModel, whose textResult and translation LiveData are observed here.
 * onCaptureClicked gates recognition behind an app-started check and a tap counter that can insert
 * an ad or a mask. The visibility of shutterContainer and topBarContainer doubles as the screen
 * state that handleBack reads.
 */
package com.privorix.photo.fasttool.ui.ocr

import android.graphics.Bitmap
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.privorix.photo.fasttool.R
import com.privorix.photo.fasttool.Translator
import app.ads.net.NetMaskKt.showMask
import app.ads.net.NetMaskKt.wrapCounter
import app.advert.AdvertiseManager
import app.binding.OcrScreenBinding
import listener.ResultCallback
import listener.TranslationObserver
import listener.SuccessListener
import model.OcrDrawListener
import app.ocr.model.OcrViewModel
import app.tool.AppPrefs
import app.tool.ClickHandler
import app.tool.ImagePickContract
import app.tool.LanguageTool
import app.ui.BaseActivity
import app.ui.ResultObserver
import app.util.showToast
import dialog.ProgressDialog
import com.privorix.photo.fasttool.ui.net.NetActivity
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 说明：通过相机翻译页面
 */
class OcrActivity : BaseActivity() {

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imagePickLauncher: ActivityResultLauncher<IntArray>

    /**
     * Null until bindCamera(true) runs, and replaced with a fresh instance each time it does.
     */
    @JvmField
    var useCase: ImageCapture? = null


    /**
     * Lazy, so the provider future is requested at most once per activity instance and reused by
     * every bindCamera call.
     */
    private val cameraProviderFuture by lazy {
        ProcessCameraProvider.getInstance(this)
    }
    override fun onBottomInsetChanged(bottomInset: Int) {
        binding.topBarContainer.setPadding(0,0,0,bottomInset)
    }

    val viewModel by viewModels<OcrViewModel>()

    private val ocrBinding: OcrScreenBinding by lazy {
        OcrScreenBinding.inflate(layoutInflater)
    }

    override fun getBinding(): OcrScreenBinding = ocrBinding

    /**
     * cameraContainer, not the binding root, is reported as the root view to BaseActivity.
     */
    override fun getRootView(): View = binding.cameraContainer

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.setUiModel(LanguageTool)
        binding.setHandler(OcrEventHandler())
        binding.captureHint.movementMethod = ScrollingMovementMethod.getInstance()
        binding.titleText.movementMethod = ScrollingMovementMethod.getInstance()
        // When connected the included layout is hidden; otherwise its action button gets a
        // ClickHandler.
        if (NetActivity.isConnected){
            binding.included.root.visibility = View.GONE
        }else{
            binding.included.actionButton.setOnClickListener(ClickHandler(this))
        }


        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created here rather than on demand.
        imagePickLauncher = registerForActivityResult(ImagePickContract(), ResultCallback(this))
        viewModel.textResult.observe(this,ResultObserver(this))
        viewModel.translation.observe(this, TranslationObserver(this))
        LanguageTool.loadLanguageList()


        binding.previewView.viewTreeObserver.addOnDrawListener(OcrDrawListener(this))

    }

    /**
     * Always resets the UI to the live-camera state; with bind false it stops there, leaving any
     * existing camera binding untouched.
     */
    fun bindCamera(bind: Boolean) {
        binding.shutterContainer.visibility = View.INVISIBLE
        binding.topBarContainer.visibility = View.INVISIBLE
        binding.bottomBar.visibility = if (!NetActivity.isConnected) View.VISIBLE else View.GONE
        binding.flashContainer.setBackgroundColor(Color.TRANSPARENT)

        if (!bind) return

        // Configure the camera use case with the preview's rotation and size
        val useCaseBuilder = ImageCapture.Builder()
        // Needs previewView attached to a window, otherwise display is null and this line throws.
        val rotation = binding.previewView.display.rotation
        useCaseBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, rotation)
        // Uses the view's current pixel size, for example 1080 by 1920, as an OPTIONAL target, so
        // CameraX may choose another size; before layout both values are 0.
        val targetResolution = Size(binding.previewView.width,binding.previewView.height)
        useCaseBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, Config.OptionPriority.OPTIONAL, targetResolution)
        useCase = useCaseBuilder.build()

        // Runs on the main thread once the provider is available; unbindAll first so repeated
        // calls do not stack use cases, and binding to this lifecycle ties the camera to the
        // activity.
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val cameraProvider = cameraProviderFuture.get()
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, useCase)
        }, ContextCompat.getMainExecutor(this))

    }

    /**
     * A null bitmap leaves the shutter hidden; a non-null one is placed in galleryIcon, which is
     * the view recognizeBitmap later reads.
     */
    fun showBitmap(bitmap: Bitmap?){
        Translator.app.resumed = true
        binding.bottomBar.visibility = View.GONE
        if (bitmap == null){
            binding.shutterContainer.visibility = View.INVISIBLE
            binding.flashContainer.setBackgroundColor(Color.TRANSPARENT)
        }else{
            binding.shutterContainer.visibility = View.VISIBLE
            binding.flashContainer.setBackgroundColor(Color.BLACK)
            binding.galleryIcon.setImageBitmap(bitmap)
        }
    }

    fun onCaptureClicked(isCaptureOrGallery: Boolean) {

        if (!Translator.appStarted){
            showToast(Translator.app,"No network")
            return
        }

        // The counter rises on every tap that gets past the started check; at 3, 6, 9 and so on,
        // when isCaptureOrGallery is true, recognition runs after the ad, while at exactly 5
        // without a connection the camera UI is reset, the mask is shown and nothing is
        // recognized. Because 5 is not a multiple of 3 the two branches never compete.
        AppPrefs.initCount++
        if (AppPrefs.initCount % 3 == 0 && isCaptureOrGallery){
            AdvertiseManager.showAd(this, "ctt") {
                recognizeBitmap()
            }
            return
        }else if (AppPrefs.initCount == 5 && !NetActivity.isConnected){
            bindCamera(false)
            showMask(this, binding.included.root)
            return
        }

        recognizeBitmap()
    }

    fun recognizeBitmap() {

        // Recognition works on what galleryIcon draws, at the view's size rather than the source
        // image's; drawToBitmap throws if the view has not been laid out.
        val bitmap =
            binding.galleryIcon.drawToBitmap(Bitmap.Config.ARGB_8888)

        // A null language or code falls back to en, and every code other than the four listed uses
        // the Latin recognizer.
        val recognizer = TextRecognition.getClient(
            when (LanguageTool.sourceLanguage.get()?.code ?: "en") {
                "zh" -> ChineseTextRecognizerOptions.Builder().build()
                "ja" -> JapaneseTextRecognizerOptions.Builder().build()
                "ko" -> KoreanTextRecognizerOptions.Builder().build()
                "sa" -> DevanagariTextRecognizerOptions.Builder().build()
                else -> TextRecognizerOptions.DEFAULT_OPTIONS
            }
        )

        // Any dialog from an earlier run is dismissed first, so the view model holds at most one.
        viewModel.progressDialog?.dismiss()
        val progressDialog = ProgressDialog("Recognizing")
        viewModel.progressDialog = progressDialog
        progressDialog.show(supportFragmentManager, "recognizing_text")
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        val task = recognizer.process(inputImage)
        task.addOnSuccessListener(SuccessListener(viewModel))
        task.addOnFailureListener(ResultCallback(viewModel))
        // A new client is created per call, so it is closed once the task finishes, whether it
        // succeeded or failed.
        task.addOnCompleteListener { recognizer.close() }
    }

    fun handleBack() {

        // Either container being visible means an image is under review, so back returns to the
        // camera state; otherwise the ad is shown and the activity finishes afterwards.
        if (binding.shutterContainer.visibility == View.VISIBLE || binding.topBarContainer.visibility == View.VISIBLE){
            bindCamera(false)
        }else{
            AdvertiseManager.showAd(this, "ctt") {
                finish()
            }
        }

    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        wrapCounter(0, 1)
    }

    override fun onResume() {
        super.onResume()
        // Preloads the ad key used by both onCaptureClicked and handleBack, each time the screen
        // resumes.
        GlobalScope.launch {
            AdvertiseManager.loadAdCache("ctt", false)
        }
    }

    /**
     * Exposes the enclosing activity as a plain field for the layout binding.
     */
    inner class OcrEventHandler {
        @JvmField
        val activity: OcrActivity = this@OcrActivity
    }

}
