package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import ads.MainAdsConfig;
import base.ResultCallback;
import app.util2.ErrorReporter;
import click.ClickListenerImpl;
import app.ads.net.NetMaskKt;
import permission.CheckTask;
import permission.FinishTask;
import permission.InitTask;
import permission.PermissionRequest;
import permission.PermissionTask;
import permission.RequestTask;
import permission.ResultTask;
import permission.SettingsTask;
import permissiongroup.PermissionGroups;
import app.tool.AppInit;
import app.tool.ViewUtils;
import util.CollectionUtils;

/**
 * Binding for the main screen. Four click sources are routed through onItemClick by id.
 */
public class MainActivityBinding extends MainActivityBaseBinding implements ClickListenerImpl.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have no binding tag, so they are found by id: top at slot 6 (topImage) and
        // center at slot 7 (the guideline).
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.center, 7);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; only invalidateAll and setHandler dirty this binding.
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
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.linearContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each source id selects a case in onItemClick, so an id and its case must change
        // together.
        languageClick = new ClickListenerImpl(this, 4);
        translateClick = new ClickListenerImpl(this, 2);
        cameraClick = new ClickListenerImpl(this, 3);
        backClick = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies the handler into a local for check and use. Before setHandler, every
        // click does nothing.
        switch (sourceId) {
            case 1: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    handler.activity.finish();
                }
                break;
            }
            // Source 2 comes from titleView (translateClick) and starts a camera permission
            // request.
            case 2: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    final MainActivity activity = handler.activity;
                    final boolean sAutoStartDone = MainActivity.sAutoStartDone;
                    Objects.requireNonNull(activity);
                    ErrorReporter.checkNotNullParameter(activity, "activity");
                    String[] permissions = {"android.permission.CAMERA"};
                    ErrorReporter.checkNotNullParameter(permissions, "permissions");
                    List list = CollectionUtils.listOf(Arrays.copyOf(permissions, 1));
                    ErrorReporter.checkNotNullParameter(list, "permissions");
                    // LinkedHashSet keeps request order and drops duplicate permissions.
                    LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
                    LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
                    int sdkInt = Build.VERSION.SDK_INT;
                    ErrorReporter.checkNotNull(activity);
                    int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
                    // split the requested permissions into special and normal ones
                    for (String permission : (List<String>) list) {
                        // Permissions listed in PermissionGroups.specialPermissions go in the
                        // special set; everything else is treated as normal.
                        if (PermissionGroups.specialPermissions.contains(permission)) {
                            specialPermissions.add(permission);
                            continue;
                        }
                        normalPermissions.add(permission);
                    }
                    // Background location moves to the normal set on API 29, and on API 30 when
                    // targetSdkVersion is below 30. Only CAMERA is requested here, so this branch
                    // never runs.
                    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                            && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    PermissionRequest permissionRequest = new PermissionRequest(activity, null, normalPermissions, specialPermissions);
                    permissionRequest.rationale = MainAdsConfig.rationale;
                    permissionRequest.callback = new ResultCallback(activity);
                    // The static flag makes a tap during a running request build the request but
                    // not start it; the event below is still logged.
                    if (!PermissionRequest.isRunning) {
                        PermissionRequest.isRunning = true;

                        // lock the screen orientation while the request runs
                        if (Build.VERSION.SDK_INT != 26) {
                            permissionRequest.originalOrientation = permissionRequest.getActivity().getRequestedOrientation();
                            int orientation = permissionRequest.getActivity().getResources().getConfiguration().orientation;
                            // Portrait (1) maps to SCREEN_ORIENTATION_SENSOR_PORTRAIT (7) and
                            // landscape (2) to SENSOR_LANDSCAPE (6). An undefined orientation
                            // leaves it unchanged.
                            if (orientation == 1) {
                                permissionRequest.getActivity().setRequestedOrientation(7);
                            } else if (orientation == 2) {
                                permissionRequest.getActivity().setRequestedOrientation(6);
                            }
                        }

                        // Chain order is Init, Check, Request, Result, Settings, Finish. Every
                        // next link must be set before first.start().
                        InitTask first = new InitTask(permissionRequest);
                        ErrorReporter.checkNotNullParameter(first, "task");
                        PermissionTask check = new CheckTask(permissionRequest);
                        ErrorReporter.checkNotNullParameter(check, "task");
                        first.next = check;
                        PermissionTask request = new RequestTask(permissionRequest);
                        ErrorReporter.checkNotNullParameter(request, "task");
                        check.next = request;
                        PermissionTask result = new ResultTask(permissionRequest);
                        ErrorReporter.checkNotNullParameter(result, "task");
                        request.next = result;
                        PermissionTask settings = new SettingsTask(permissionRequest);
                        ErrorReporter.checkNotNullParameter(settings, "task");
                        result.next = settings;
                        FinishTask finish = new FinishTask(permissionRequest);
                        ErrorReporter.checkNotNullParameter(finish, "task");
                        settings.next = finish;
                        first.start();
                    }
                    // Logged on every tap that has a handler, whether or not a request started.
                    AppInit.logEvent(AppInit.Companion, "CT_T_CaTran_Click", null, 2);
                }
                break;
            }
            // Source 3 comes from subtitleView (cameraClick) and opens TranslateActivity.
            case 3: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    Intent intent = new Intent(handler.activity, TranslateActivity.class);
                    final MainActivity activity = handler.activity;
                    activity.startActivity(intent);
                    AppInit.logEvent(AppInit.Companion, "CT_T_TxtTran_Click", null, 2);
                }
                break;
            }
            // Source 4 comes from linearContainer (languageClick).
            case 4: {
                
                final MainActivity.MainClickHandler handler = this.handler;
                
                final boolean handlerNotNull = handler != null;
                
                if(handlerNotNull) {
                    Activity activity = handler.activity;
                    NetMaskKt.startNetActivity(activity);
                    AppInit.logEvent(AppInit.Companion, "CT__TVPN_Click", null, 2);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(MainActivity.MainClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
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
        // Listeners and rounding are applied only on the 0x2 set by invalidateAll. setHandler's
        // 0x1 triggers a rebind that changes no view, because the listeners read the handler at
        // click time.
        if ((dirtyFlags & 0x2L) != 0L) {

            ViewUtils.roundCorners(this.frameContainer, 8);
            this.imageView.setOnClickListener(backClick);
            ViewUtils.roundCorners(this.linearContainer, 8);
            this.linearContainer.setOnClickListener(languageClick);
            ViewUtils.roundCorners(this.titleView, 18);
            this.titleView.setOnClickListener(translateClick);
            ViewUtils.roundCorners(this.subtitleView, 18);
            this.subtitleView.setOnClickListener(cameraClick);
        }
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
            // No observable slots, so no field change dirties this binding.
            return false;
    }

    // fields
    public long dirtyFlags = -1L;
    // views
    public final ImageView imageView;
    public final View.OnClickListener languageClick;
    public final View.OnClickListener translateClick;
    public final View.OnClickListener cameraClick;
    public final View.OnClickListener backClick;

}
