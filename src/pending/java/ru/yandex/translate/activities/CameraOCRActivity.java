/*
 * Shows a full-screen camera preview for text recognition, with a language bar, a flash toggle and
 * a thumbnail that opens an image picker. onResume opens the camera and attaches a new
 * CameraPreview to previewContainer. onPause resets the flash, detaches and removes that preview,
 * and releases the camera, so camera is held only between the two. A shutter press, from the
 * button or either volume key, saves the JPEG bytes to a file and starts RecognitionOCRActivity
 * with the preview size. An image picked from the gallery starts the same activity with the
 * image's URI instead.
 */
package ru.yandex.translate.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ru.yandex.translate.R;
import ru.yandex.translate.core.LangManager;
import ru.yandex.translate.core.LangMode;
import ru.yandex.translate.ui.CameraPreview;
import ru.yandex.translate.ui.LanguageBar;
import ru.yandex.translate.ui.LanguageBarListener;

import unnamed.CameraUtils;
import unnamed.FileUtils;
import unnamed.GalleryUtils;
import unnamed.Logger;
import unnamed.OcrAnalytics;
import android.os.Handler;
import unnamed.ViewUtils;

/**
 * OCR Camera screen implementation <br>
 * <br>
 */
public class CameraOCRActivity extends BaseActivity implements View.OnClickListener, LanguageBarListener {

	private RelativeLayout noCameraLayout;
	private TextView noCameraText;
	private CameraPreview cameraPreview;
	private ImageView flashView;
	/**
	 * Null whenever no camera is held; every flash and parameter method checks it before touching
	 * the device.
	 */
	private Camera camera;
	private Handler mainHandler;
	private LanguageBar languageBar;

	ImageView photoView;
	Button shutterButton;
	FrameLayout previewContainer;
	RelativeLayout rootLayout;
	/**
	 * Width and height of previewContainer, filled on the first global layout pass;
	 * startRecognition(null) reads it, so a camera shot depends on layout having run.
	 */
	Pair<Integer, Integer> previewSize;

	/**
	 * Requested flash state; toggleFlash flips it even when the camera has no flash, and in that
	 * case setFlashEnabled changes nothing on the device.
	 */
	private boolean flashOn = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Used by pressShutterButton to post the delayed release of the shutter's pressed look.
		mainHandler = new Handler(Looper.getMainLooper());
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		rootLayout = (RelativeLayout) inflater.inflate(R.layout.create_photo, null);
		languageBar = ((LanguageBar) rootLayout.findViewById(R.id.language_bar));

		languageBar.setMode(LangMode.OCR);
		languageBar.setListener(this);

		photoView = (ImageView) rootLayout.findViewById(R.id.photo_view);
		photoView.setOnClickListener(this);
		flashView = (ImageView) rootLayout.findViewById(R.id.ivFlash);
		previewContainer = (FrameLayout) rootLayout.findViewById(R.id.cameraPreview);
		shutterButton = (Button) rootLayout.findViewById(R.id.shutterButton);
		shutterButton.setOnClickListener(this);

		// View sizes are zero before layout, so the thumbnail and the preview size are read in a
		// global-layout callback rather than here.
		ViewTreeObserver vto = rootLayout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				final int width = photoView.getWidth();
				final int height = photoView.getHeight();

				// The thumbnail is requested at photoView's measured size; a null result falls
				// back to the default drawable.
				Bitmap bitmap = GalleryUtils.getLastImageThumbnail(getActivity(),width, height);
				if (bitmap == null) {
					photoView.setImageResource(R.drawable.photo_default);
				} else {
					photoView.setImageBitmap(bitmap);
				}

				final int previewWidth = previewContainer.getWidth();
				final int previewHeigth = previewContainer.getHeight();
				previewSize = Pair.create(previewWidth, previewHeigth);

				ViewUtils.removeGlobalLayoutListener(this, rootLayout);
			}

		});

		noCameraLayout = (RelativeLayout) rootLayout.findViewById(R.id.noCameraLayout);
		noCameraLayout.setVisibility(View.GONE);
		noCameraText = (TextView) rootLayout.findViewById(R.id.tvNoCameraText);

		// Window features must be requested before any content is set, so these calls come before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(rootLayout);
	}

	public Activity getActivity() {
		return this;
	}

	/**
	 * Shows the flash icon only when a camera is open and CameraUtils reports a flash, and returns
	 * true in that case alone; with no flash the camera's flash mode is forced off and the icon
	 * hidden.
	 */
	public boolean updateFlashButton() {
		boolean result = false;
		if (camera == null) {
			flashView.setVisibility(View.GONE);
		} else {
			if (CameraUtils.hasFlash(camera)) {
				flashView.setOnClickListener(this);
				flashView.setVisibility(View.VISIBLE);
				result = true;
			} else {
				turnOffFlash();
				flashView.setVisibility(View.GONE);
			}
		}
		return result;
	}

	@Override
	public void finish() {
		super.finish();
		// Below API 21 a custom exit animation replaces the default transition.
		if (Build.VERSION.SDK_INT < 21) {
			overridePendingTransition(R.anim.trans_next_in, R.anim.fade_out);
		}
	}

	@Override
    public void onBackPressed() {
        finish();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // The flash is reset while the camera is still held, since setFlashEnabled does nothing
        // once camera is null; the preview is stopped and detached before the camera is released,
        // and a new one is built on the next onResume.
        if (camera != null) {
            resetFlash();
            cameraPreview.stopPreview();
            cameraPreview.setCamera(null);
            previewContainer.removeAllViews();
            releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        
        Logger.error("ONRESUME!!!");

        languageBar.setLangPair(LangManager.getInstance().getLangPair());

        // openCamera assigns the field itself and also returns it; null here leads to the
        // no-camera message below.
        camera = openCamera();
        updateFlashButton();

        if (camera == null) {
            // With no camera hardware at all the plain no-camera text is shown; if hardware exists
            // but opening failed, the nocamera_noflash text is used.
            String noCameraTextValue = !CameraUtils.hasCamera(this) ? getString(R.string.nocamera)
                    : getString(R.string.nocamera_noflash);
            noCameraText.setText(noCameraTextValue);
            noCameraLayout.setVisibility(View.VISIBLE);
        } else {
            noCameraLayout.setVisibility(View.GONE);
            // A fresh preview is created on every resume because onPause removes the previous one
            // from previewContainer.
            cameraPreview = new CameraPreview(this);
            cameraPreview.setActivity(this);
            cameraPreview.setCamera(camera);
            previewContainer.addView(cameraPreview);
            cameraPreview.startPreview();

        }
        OcrAnalytics.onCameraShown();
    }
    
    @Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    public void onLangsSwapped() {
    }
    
    @Override
    public void onLangChanged() {
    }
    
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 100 routes the picked image back through onActivityResult to
        // handleGalleryResult.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 100);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        switch (requestCode) {
        case 100: {
            if (resultCode == RESULT_OK) {
                handleGalleryResult(data);
            }
        } break;
        // Code 123 only refreshes the language bar so it reflects the current language pair.
        case 123: {
            languageBar.refresh();
        } break;
        }
    }
    
    private void handleGalleryResult(Intent intent) {
        Uri selectedImageUri = intent.getData();
        startRecognition(selectedImageUri);
    }
    
    /**
     * A null URI marks a camera shot: the recognizer gets the bmpCamera flag and the preview
     * dimensions instead of an image URI, and analytics records which source was used.
     */
    private void startRecognition(Uri imageUri) {
        Intent recognition = new Intent(this, RecognitionOCRActivity.class);
        if (imageUri == null) {
            recognition.putExtra("bmpCamera", true);
            recognition.putExtra("preview_w", previewSize.first);
            recognition.putExtra("preview_h", previewSize.second);
        } else {
            recognition.putExtra("bmpImage", imageUri);
        }
        startActivityForResult(recognition, 125);
        OcrAnalytics.onRecognitionStarted(imageUri == null);
    }
    
    private Camera openCamera() {
        try {
            // Any camera still held is released first so Camera.open starts from a clean handle.
            // If Camera.open succeeds but a later parameter call throws, the opened camera is
            // still returned with the parameters it already had.
            releaseCamera();
            final boolean isPortrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
            Logger.error(isPortrait ? "PORTRAIT MODE" : "LADNSCAPE MODE");

            camera = Camera.open();
            final Camera.Parameters parameters = camera.getParameters();
            // Portrait rotates the preview display by 90 degrees; landscape keeps 0 and also sets
            // the picture rotation to 0.
            if (isPortrait) {
                camera.setDisplayOrientation(90);
            } else {
                parameters.set("orientation", "landscape");
                camera.setDisplayOrientation(0);
                parameters.setRotation(0);
            }
            setFocusMode(parameters);
            // Zoom is reset to 0, and JPEG quality 100 is set both through the raw key and through
            // the typed setter before all parameters are applied in one call.
            parameters.setZoom(0);
            parameters.set("jpeg-quality", 100);
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(100);
            camera.setParameters(parameters);

        } catch (Exception e) {
            Logger.error("Failed to open Camera!");
            e.printStackTrace();
        }
        return camera;
    }
    
    @TargetApi(14)
    private void setFocusMode(Camera.Parameters parameters) {
        if(parameters != null) {
            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
            if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            } else {
                if (Build.VERSION.SDK_INT >= 14 &&
                        supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            }
        }
    }
    
    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
    
    /**
     * Receives the captured JPEG bytes, stores them as camera_photo.jpeg through FileUtils, then
     * starts recognition for a camera shot.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera cam) {
            String filename = "camera_photo.jpeg";
            FileUtils.saveFile(getActivity(), filename, data);
            startRecognition(null);
        }
    };
    
    private long lastGalleryClickTime = 0L;
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.shutterButton: {
            // A picture is taken only when a camera is open and the preview reports itself ready.
            if (camera != null && cameraPreview.isReady()) {
               cameraPreview.takePicture(pictureCallback);
            }
        } break;
        case R.id.ivFlash: {
            toggleFlash();
        } break;
        case R.id.photo_view: {
            // Debounces the thumbnail by one second: a click at 5000 ms stores 5000, a click at
            // 5600 ms is ignored (600 < 1000), and one at 6000 ms opens the picker again.
            if (SystemClock.elapsedRealtime() - lastGalleryClickTime >= 1000) {
                lastGalleryClickTime = SystemClock.elapsedRealtime();
                openGallery();
            }
        } break;
        }
    }
    
    private void toggleFlash() {
        flashOn = !flashOn;
        setFlashEnabled(flashOn);
    }
    
    private void resetFlash() {
        flashOn = false;
        setFlashEnabled(flashOn);
    }
    
    private void turnOffFlash() {
        if (camera != null) {
            try {
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    private void setFlashEnabled(boolean flashOn) {
        if (camera != null && CameraUtils.hasFlash(camera)) {
            try {
                final Camera.Parameters parameters = camera.getParameters();
                // When turning the flash on, torch mode is used if the camera supports it,
                // otherwise plain flash-on; turning it off always uses FLASH_MODE_OFF.
                parameters.setFlashMode(flashOn ? (parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH) ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_ON) : Camera.Parameters.FLASH_MODE_OFF);
                applyParameters(parameters);

                // The preview is started again only when the flash is being switched on.
                if (flashOn) {
                    camera.startPreview();
                }

                // The icon is updated inside the try block, so an exception from getParameters
                // leaves the previous icon in place.
                flashView.setImageResource(flashOn ? R.drawable.bulb_enabled_ocr : R.drawable.bulb_disabled_ocr);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Returns true only when both the parameters and the camera are non-null and setParameters did
     * not throw; failures are logged and reported as false.
     */
    public boolean applyParameters(Camera.Parameters params) {
        boolean res = false;
        if (params != null && camera != null) {
            try {
                camera.setParameters(params);
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("setCameraParameters exception: " + e.getMessage());
            }
        }
        return res;
    }

    /**
     * Simulates a shutter tap: the button looks pressed, its click handler runs at once, and the
     * pressed look is cleared 200 ms later on the main thread.
     */
    private void pressShutterButton() {
        shutterButton.setPressed(true);
        shutterButton.performClick();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                shutterButton.setPressed(false);
            }
        }, 200L);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        // Both volume keys are consumed for down and up events, so they never change the volume
        // here; only the down event fires the shutter, once per press.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_DOWN) {
                    pressShutterButton();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    pressShutterButton();
                }
                return true;
        }

        return super.dispatchKeyEvent(event);
    }
}
