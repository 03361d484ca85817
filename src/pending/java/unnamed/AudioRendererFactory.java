/*
 * Builds the player's renderers in a fixed order: codec video, codec audio backed by a PCM sink,
 * subtitle, metadata and motion. Before the audio renderer is added, it works out the audio output
 * capabilities from the platform and sets up a default processing chain. That chain runs silence
 * skipping and then speed/pitch adjustment. The codec selector and the float-output flag on this
 * instance go to both the video and the audio renderer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioRendererFactory {

    /**
     * Read on each build, so a change affects only renderers built afterwards.
     */
    public boolean enableFloatOutput;
    public final CodecSelector codecSelector;
    public final Context context;

    public AudioRendererFactory(Context ctx) {
        this.context = ctx;
        this.codecSelector = new CodecSelector(0);
    }

    /**
     * Builds an array of renderers
     *
     * @param mainHandler A handler to use when constructing the renderers.
     * @param videoRendererListener A listener for the video renderer.
     * @param audioRendererListener A listener for the audio renderer.
     * @param textRendererOutput An output for the text renderer.
     * @param metadataRendererOutput An output for the metadata renderer.
     * @return The built renderers.
     */
    public BaseRenderer2[] buildAudioRenderers(Handler mainHandler, RendererListener videoRendererListener,
                                               RendererListener audioRendererListener, RendererListener textRendererOutput,
                                               RendererListener metadataRendererOutput) {

        ArrayList<BaseRenderer2> list = new ArrayList<>();

        boolean enableFlag = this.enableFloatOutput;
        Context context0 = this.context;
        CodecSelector codecSelector0 = this.codecSelector;

        list.add(
                new CodecVideoRenderer(context0, codecSelector0, enableFlag, mainHandler, videoRendererListener)
        );

        FileTypeDetector audioProcessorBuilder = new FileTypeDetector((byte) 12, false);
        AudioFormatSpec capabilities = AudioFormatSpec.DEFAULT;
        audioProcessorBuilder.primary = capabilities;

        // Registering a null receiver returns the last sticky HDMI audio plug broadcast without
        // subscribing, or null if none was sent.
        Intent plugIntent = context0.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
        int sdkInt = IoUtil.SDK_INT;
        // The first choice needs API 17+, a manufacturer match and the global
        // external_surround_sound_enabled setting equal to 1.
        if (sdkInt >= 17
                && (new String(Base64.decode("", 0), TextCharsets.DEFAULT).equals(IoUtil.MANUFACTURER)
                    || new String(Base64.decode("", 0), TextCharsets.DEFAULT).equals(IoUtil.MANUFACTURER))
                && Settings.Global.getInt(context0.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
            capabilities = AudioFormatSpec.EXTERNAL_SURROUND;
        } else if (sdkInt >= 29 && (IoUtil.isTv(context0)
                || sdkInt >= 23 && context0.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))) {
            capabilities = new AudioFormatSpec(8, EncodingSupport.directPlaybackEncodings());
        } else if (plugIntent != null && plugIntent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
            int[] encodings = plugIntent.getIntArrayExtra("android.media.extra.ENCODINGS");
            int maxChannelCount = plugIntent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8);
            capabilities = new AudioFormatSpec(maxChannelCount, encodings);
        }
        audioProcessorBuilder.primary = capabilities;

        // Default processor chain: extra processors, then silence skipping and speed/pitch
        if (audioProcessorBuilder.secondary == null) {
            Object instance = ImageSpanBinder.instance;
            PcmProcessor[] extraProcessors = new PcmProcessor[0];
            SilenceSkipper silenceSkipper = new SilenceSkipper();
            // Both byte fields start as the shared empty array until the processor is configured.
            silenceSkipper.paddingBytes = silenceSkipper.heldBytes = IoUtil.EMPTY_BYTES;
            SpeedPitchProcessor speedPitch = new SpeedPitchProcessor();
            // Speed and pitch of 1.0 leave the audio unchanged; all formats start as NOT_SET.
            speedPitch.speed = 1.0F;
            speedPitch.pitch = 1.0F;
            PcmFormat notSet = PcmFormat.NOT_SET;
            speedPitch.pendingInputFormat = notSet;
            speedPitch.pendingOutputFormat = notSet;
            speedPitch.inputFormat = notSet;
            speedPitch.outputFormat = notSet;
            ByteBuffer byteBuffer = PcmProcessor.EMPTY_BUFFER;

            speedPitch.buffer = byteBuffer;
            speedPitch.shortBuffer = byteBuffer.asShortBuffer();
            speedPitch.outputBuffer = byteBuffer;
            speedPitch.pendingOutputSampleRate = -1;
            ImageSpanBinder processorChain = new ImageSpanBinder();

            // Room for the extra processors plus two. With no extras, the array is
            // [silenceSkipper, speedPitch], so silence is skipped before speed/pitch runs.
            PcmProcessor[] processors = new PcmProcessor[extraProcessors.length + 2];
            processorChain.holder = processors;

            System.arraycopy(extraProcessors, 0, processors, 0, extraProcessors.length);
            processorChain.helper = silenceSkipper;
            processorChain.state = speedPitch;

            processors[extraProcessors.length] = silenceSkipper;
            processors[extraProcessors.length + 1] = speedPitch;
            audioProcessorBuilder.secondary = processorChain;
        }
        PcmAudioSink audioSink = new PcmAudioSink(audioProcessorBuilder);

        list.add(
                new CodecAudioRenderer(this.context, codecSelector0, this.enableFloatOutput, mainHandler, audioRendererListener, audioSink)
        );

        list.add(
                new SubtitleRenderer(textRendererOutput, mainHandler.getLooper())
        );

        list.add(
                new MetadataTrackRenderer(metadataRendererOutput, mainHandler.getLooper())
        );

        list.add(
                new MotionRenderer()
        );

        // The array keeps the order in which renderers were added.
        return (BaseRenderer2[]) list.toArray(new BaseRenderer2[0]);
    }
}
