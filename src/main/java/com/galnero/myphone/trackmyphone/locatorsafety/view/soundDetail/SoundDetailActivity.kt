package com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail

import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import ads.AdCache

import com.bumptech.glide.e_2
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import storage.AppPreferences

import app.binding.SoundDetailBinding

import app.flash.AdEvent
import events.EventBusHelper as EventBus


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import media.MediaPlayerUtil

import app.ads.nativead.ActivityNativeAdCallback

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.sound.ui.SoundData

import ui.ActivityBase

import extensions.setOnSafeClickListener

import app.home.actions.VolumeSeekListener

class SoundDetailActivity : ActivityBase<SoundDetailBinding>() {

    var waveRunning = false

    lateinit var mediaPlayer: MediaPlayer

    /**
     * Thiết lập giao diện và logic ban đầu cho màn hình chi tiết âm thanh.
     * Bao gồm:
     *  - Nhận vị trí âm thanh được chọn từ Intent
     *  - Hiển thị tên và hình ảnh âm thanh tương ứng
     *  - Khởi tạo [MediaPlayer] để phát âm thanh và xử lý callback khi hoàn tất/chuẩn bị xong
     *  - Gán sự kiện nhấn cho nút play/pause, nút apply và back
     *  - Lấy âm lượng hiện tại từ SharedPreferences để hiển thị lên SeekBar
     *  - Tải quảng cáo native nếu người dùng đồng ý chính sách quảng cáo
     *  - Đăng ký EventBus để nhận sự kiện cập nhật quảng cáo
     */
    override fun setupViews() {
        // Registration is undone in onDestroy, so this Activity receives AdEvent only while it
        // exists.
        EventBus.register(this)
        // Without a "POSITION" extra the first sound in the list is shown; an index outside the
        // list throws IndexOutOfBoundsException.
        val position = intent.getIntExtra("POSITION", DEFAULT_POSITION)
        binding.title.setText(getString(SoundData.getSoundList()[position].nameRes))

        binding.imgSound.setImageResource(SoundData.getSoundList()[position].iconRes)
        binding.soundName.setText(getString(SoundData.getSoundList()[position].nameRes))

        mediaPlayer = MediaPlayer().apply {
            // Alarm usage plays the sound on STREAM_ALARM, the same stream whose volume is read
            // and set below.
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            // Looping keeps the sound repeating until it is paused or stopped.
            isLooping = true
        }

        // Playback starts only inside the prepare callback, so the active icon appears once sound
        // is actually playing.
        MediaPlayerUtil.prepare(mediaPlayer, this, SoundData.getSoundList()[position]) {
            mediaPlayer.start()
            binding.icPlayPause.setImageResource(R.drawable.ic_active_play)
        }

        // Khi phát xong
        mediaPlayer.setOnCompletionListener {
            stopWaveAnimations()
        }

        val playPauseIcon = binding.icPlayPause

        playPauseIcon.setOnSafeClickListener {
            // Pausing keeps the playback position, so the next start resumes from it.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                stopWaveAnimations()
                playPauseIcon.setImageResource(R.drawable.ic_pause_play)
            } else {
                mediaPlayer.start()
                playPauseIcon.setImageResource(R.drawable.ic_active_play)
            }
        }

        // ---------- ÂM LƯỢNG ----------
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        // With no saved value the volume starts at the stream maximum; for a maximum of 7 the
        // seekbar starts full at 7.
        val currentVolume = AppPreferences.get("VOLUME", maxVolume)

        // Flag 0 changes the volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0)

        // The seekbar range matches the alarm stream's index range, so each step is one volume
        // level.
        binding.seekbarVolume.max = maxVolume
        binding.seekbarVolume.progress = currentVolume
        binding.seekbarVolume.setOnSeekBarChangeListener(VolumeSeekListener(audioManager))

        binding.imgBack.setOnClickListener {
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
            finish()
        }

        binding.imgTick.setOnClickListener {
            showApplyState(position)
        }

        // The native ad is requested only when consent allows ads.
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            loadNativeAd()
        }
    }

    /**
     * Hủy đăng ký EventBus khi Activity bị hủy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
        mediaPlayer.release()
    }

    /**
     * Lắng nghe sự kiện từ EventBus để nạp lại quảng cáo native.
     * Được gọi khi có AdEvent với key = "native_all"
     * @param event sự kiện [AdEvent] được phát từ các thành phần khác trong ứng dụng
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadNativeAll(event: AdEvent) {
        // Events with any other key are ignored.
        if (event.key == "native_all") {
            loadNativeAd()
        }
    }

    /**
     * Xử lý khi Activity bị tạm dừng (pause). Dừng [MediaPlayer].
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    /**
     * Xử lý khi Activity dừng hoàn toàn (stop). Dừng [MediaPlayer].
     */
    override fun onStop() {
        super.onStop()
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    override fun inflateBinding(inflater: LayoutInflater): SoundDetailBinding {
        return SoundDetailBinding.inflate(inflater)
    }


    fun View.removeAnimation() {
        // INVISIBLE hides the wave but keeps its layout space.
        visibility = View.INVISIBLE
        if (this.animation != null) {
            animation?.cancel()
            animation.setAnimationListener(null)
        }
        clearAnimation()
    }

    companion object {
        const val DEFAULT_POSITION = 0

        // Hiện view rồi chạy một nhịp phóng to của hiệu ứng sóng
        fun SoundDetailActivity.showViewAnimated(view: View) {
            view.isVisible = true
            view.animate()
                .alpha(1f)
                .setDuration(200)
            val animationUp = view.animate()
                .scaleX(0.55f)
                .scaleY(0.55f)
                .setDuration(2)
            e_2.c0(animationUp) { e_2.I(view) }
        }

    }

    /** The wave animation that runs while the sound plays, until stopWaveAnimations. */
    class Action(private val activity: SoundDetailActivity, private val parent: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val waves = with(activity.binding) { listOf(viewWave1, viewWave2, viewWave3) }
            while (activity.waveRunning) {
                for (wave in waves) {
                    with(Companion) { activity.showViewAnimated(wave) }
                    delay(300)
                }
            }
        }
    }

    fun stopWaveAnimations() {
        waveRunning = false
        binding.viewWave1.removeAnimation()
        binding.viewWave2.removeAnimation()
        binding.viewWave3.removeAnimation()
    }

    fun loadNativeAd() {
        // Ads disabled empties and hides the container, no cached ad triggers a fresh load, and a
        // cached ad is shown directly.
        if (!AdCache.loadNativeDetailSound) {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
        } else if (AdCache.nativeAllAd == null) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                this,
                getString(R.string.native_all),
                // Kind 9 shows the loaded ad in this screen's frAds, cleared first so repeated
                // reloads do not stack several ad views.
                ActivityNativeAdCallback(this, 9)

            )
        } else {
            val nativeAd = AdCache.nativeAllAd
            nativeAd?.let { safeAd ->
                val adView =
                    layoutInflater.inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(safeAd, adView)
            }
        }

    }

    fun showApplyState(position: Int) {
        e_2.I(binding.imgTick)
        e_2.I(binding.seekbarVolume)
        e_2.I(binding.volumeTitle)
        e_2.I(binding.icPlayPause)
        binding.tvApply.apply {
            isVisible = true
            isEnabled = true
        }

        lifecycleScope.launch {
            // The apply handler is attached only after 5 seconds, and lifecycleScope drops the
            // wait if the Activity is destroyed first.
            delay(5000)
            withContext(Dispatchers.Main) {
                binding.tvApply.apply {
                    isEnabled = true
                    setOnClickListener {
                        if (mediaPlayer.isPlaying) mediaPlayer.stop()
                        lifecycleScope.launch {
                            // A 200 ms pause follows stopping the sound before the result is sent.
                            delay(200)
                            // RESULT_OK tells the caller the sound was applied.
                            setResult(Activity.RESULT_OK, Intent().putExtra("POSITION", position).putExtra("VOLUME", binding.seekbarVolume.progress))
                            finish()
                        }
                    }
                }
            }
        }
    }

}
