/*
 * Declares the view fields and three binding variables for the OCR screen's activity_ocr layout,
 * which includes a camera PreviewView. A concrete subclass fills the fields through the
 * constructor and implements the setters. inflate() has DataBindingUtil build the binding from
 * that layout without a parent, and callers then supply an event handler, an OcrViewModel and a
 * LanguageTool through the abstract setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privorix.photo.fasttool.R;

import app.ocr.model.OcrViewModel;
import app.tool.LanguageTool;

import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

public abstract class OcrScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView cameraPreviewIcon;

  public final ConstraintLayout cameraContainer;

  public final ImageView flashIcon;

  public final ConstraintLayout flashContainer;

  public final ImageView switchCameraIcon;

  /**
   * Nested binding for the included card, so its button is reached as included.actionButton.
   */
  public final CardLayoutBinding included;

  public final LinearLayoutCompat bottomBar;

  public final TextView captureHint;

  public final ConstraintLayout galleryContainer;

  public final ImageView galleryIcon;

  public final ConstraintLayout shutterContainer;

  public final PreviewView previewView;

  public final ImageView shutterIcon;

  public final ConstraintLayout topBarContainer;

  public final TextView titleText;

  public final ConstraintLayout overlayContainer;

  /**
   * Nothing in this class assigns these variable fields, so they stay null until a subclass's
   * setters store values in them.
   */
  public OcrActivity.OcrEventHandler mHandler;

  public OcrViewModel mViewModel;

  public LanguageTool mUiModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public OcrScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraPreviewIcon, ConstraintLayout cameraContainer, ImageView flashIcon,
      ConstraintLayout flashContainer, ImageView switchCameraIcon, CardLayoutBinding included,
      LinearLayoutCompat bottomBar, TextView captureHint, ConstraintLayout galleryContainer,
      ImageView galleryIcon, ConstraintLayout shutterContainer, PreviewView previewView,
      ImageView shutterIcon, ImageView switchCameraIcon2, ConstraintLayout topBarContainer,
      TextView titleText, ConstraintLayout overlayContainer, TextView titleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewIcon = cameraPreviewIcon;
    this.cameraContainer = cameraContainer;
    this.flashIcon = flashIcon;
    this.flashContainer = flashContainer;
    this.switchCameraIcon = switchCameraIcon;
    this.included = included;
    this.bottomBar = bottomBar;
    this.captureHint = captureHint;
    this.galleryContainer = galleryContainer;
    this.galleryIcon = galleryIcon;
    this.shutterContainer = shutterContainer;
    this.previewView = previewView;
    this.shutterIcon = shutterIcon;
    this.topBarContainer = topBarContainer;
    this.titleText = titleText;
    this.overlayContainer = overlayContainer;
  }

  /**
   * A null parent with attachToParent false returns an unattached root view, so the caller must
   * add binding.getRoot() to a window or parent itself. DataBindingUtil picks the concrete class
   * from the layout id.
   */
  public static OcrScreenBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_ocr, null, false);
  }

  public abstract void setHandler(OcrActivity.OcrEventHandler handler);

  public abstract void setViewModel(OcrViewModel viewModel);

  public abstract void setUiModel(LanguageTool uiModel);
}
