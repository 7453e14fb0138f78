/*
 * Binds the main screen and turns taps on four views into actions through one handler. The
 * constructor maps eight views and creates four ClickListenerImpl objects, each carrying a source
 * id from 1 to 4 that comes back to onItemClick. invalidateAll sets bit 0x2, and the first
 * executeBindings attaches the listeners and styles the views. onItemClick reads the current
 * handler on every tap and does nothing while it is null, so the handler may be set before or
 * after that first pass. The actions finish the activity, request the camera permission, open
 * TranslateActivity or call NetMaskKt.startNetActivity; the last three also log an event through
 * AppInit.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.main.MainActivity;
import com.privorix.photo.fasttool.ui.translate.TranslateActivity;

import java.util.Objects;

import base.ResultCallback;
import click.ClickListenerImpl;
import app.ads.net.NetMaskKt;
import app.tool.AppInit;
import app.tool.ViewUtils;

import com.permissionx.guolindev.PermissionX;

public class MainActivityBinding extends MainActivityBaseBinding implements ClickListenerImpl.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // View ids without binding tags: top goes to slot 6, which is passed as the top image, and
        // center goes to slot 7, which is passed as the guideline. Slots 0 to 5 are the views
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.center, 7);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, numbered 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (Guideline) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]);
        this.frameContainer.setTag(null);
        this.constraintRoot.setTag(null);
        // Slot 1 is kept in this class rather than in the base class; it is the view that receives
        // backClick.
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.linearContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1 is back, 2 is camera, 3 is text translation and 4 is the startNetActivity
        // row. They must match the case labels in onItemClick.
        netClick = new ClickListenerImpl(this, 4);
        cameraClick = new ClickListenerImpl(this, 2);
        translateClick = new ClickListenerImpl(this, 3);
        backClick = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    handler.activity.finish();
                }
                break;
            }
            // Source 2 comes from titleView (cameraClick) and starts a camera permission
            // request.
            case 2: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    final MainActivity activity = handler.activity;
                    // Throws NullPointerException when the handler holds no activity, so neither
                    // the permission request nor the event logging runs.
                    Objects.requireNonNull(activity);
                    // PermissionX asks for the camera; ResultCallback opens the photo translator once it is granted.
                    PermissionX.init(activity).permissions("android.permission.CAMERA").request(new ResultCallback(activity));
                    AppInit.INSTANCE.logEvent("CT_T_CaTran_Click", null);
                }
                break;
            }
            // Source 3 comes from subtitleView (translateClick) and opens TranslateActivity.
            case 3: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    Intent intent = new Intent(handler.activity, TranslateActivity.class);
                    final MainActivity activity = handler.activity;
                    activity.startActivity(intent);
                    AppInit.INSTANCE.logEvent("CT_T_TxtTran_Click", null);
                }
                break;
            }
            // Source 4 comes from linearContainer (netClick).
            case 4: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    Activity activity = handler.activity;
                    NetMaskKt.startNetActivity(activity);
                    AppInit.INSTANCE.logEvent("CT__TVPN_Click", null);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(MainActivity.MainClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so the rebind requested here changes no views.
            // The listeners pick up the new handler on the next tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll, so the listeners and styling are applied on the
        // first pass and after each full invalidate.
        if ((dirtyFlags & 0x2L) != 0L) {

            // roundCorners gets 8 for the frame and the row, and 18 for the two text views.
            ViewUtils.roundCorners(this.frameContainer, 8);
            this.imageView.setOnClickListener(backClick);
            ViewUtils.roundCorners(this.linearContainer, 8);
            this.linearContainer.setOnClickListener(netClick);
            ViewUtils.roundCorners(this.titleView, 18);
            this.titleView.setOnClickListener(cameraClick);
            ViewUtils.roundCorners(this.subtitleView, 18);
            this.subtitleView.setOnClickListener(translateClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the handler id is accepted; any other id returns false.
        if (com.privorix.photo.fasttool.BR.handler == variableId) {
            setHandler((MainActivity.MainClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
            // No fields are registered (the base gets zero slots), so there is never a field
            // change to handle.
            return false;
    }

    // fields
    public long dirtyFlags = -1L;
    // views
    public final ImageView imageView;
    public final View.OnClickListener netClick;
    public final View.OnClickListener translateClick;
    public final View.OnClickListener cameraClick;
    public final View.OnClickListener backClick;

}
