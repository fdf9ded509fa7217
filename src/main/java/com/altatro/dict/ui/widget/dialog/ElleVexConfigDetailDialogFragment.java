/*
 * A bottom sheet fragment that shows an engine's name as its title and hosts a
 * ModelSettingsFragment in its child container, passing the engine JSON through the child's
 * arguments. The sheet is dismissed either by its close icon or by the child's CloseListener.
 * onStart expands the sheet every time it starts. Theme colours and an optional fixed height are
 * applied once, in onViewCreated.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import g1.break_;
import g1.new_;
import g1.try_;

import app.callback.StringDecoder;

import app.dict.listeners.ModelSettingsFragment;

public final class ElleVexConfigDetailDialogFragment extends BottomSheetDialogFragment implements new_ {
    @fx.final_
    private final String engineJson;
    @fx.final_
    private final String engineName;
    /**
     * 0 keeps the layout's own height. To take effect, it must be set before onViewCreated runs.
     */
    private int dialogHeight;
    
    @fx.final_
    private break_ viewCache;
    
    public ElleVexConfigDetailDialogFragment(@fx.final_ String engineJson, @fx.final_ String engineName) {
        super();
        this.engineJson = engineJson;
        this.engineName = engineName;
        this.viewCache = new break_();
    }
    
    @fx.final_
    public final String getEngineJson() {
        return engineJson;
    }
    
    @fx.final_
    public final String getEngineName() {
        return engineName;
    }
    
    public final int getDialogHeight() {
        return dialogHeight;
    }
    
    public final void setDialogHeight(int value) {
        this.dialogHeight = value;
    }
    
    @Override
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@fx.final_ LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_trans_engine_config_detail, container, false);
        return view;
    }
    
    @Override
    public void onViewCreated(@fx.final_ View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 传递数据
        Bundle bundle = new Bundle();
        // The key comes from StringDecoder, and the child fragment has to read its argument under
        // that same key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), engineJson);
        
        TextView titleText = (TextView) view.findViewById(R.id.titleText);
        ImageView closeIcon = (ImageView) view.findViewById(R.id.closeIcon);
        
        // 设置标题
        titleText.setText(engineName);
        
        // 设置关闭按钮点击事件
        closeIcon.setOnClickListener(v -> {
            dismiss();
        });
        
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        
        int containerId = R.id.childContainer;
        ModelSettingsFragment fragment = new ModelSettingsFragment();
        fragment.setArguments(bundle);
        fragment.changed = true;
        // The child's close request dismisses this whole sheet, so both close paths lead to the
        // same dismissal.
        fragment.closeListener = new ModelSettingsFragment.CloseListener() {
            @Override
            public void onClose() {
                dismiss();
            }
        };
        
        // commit schedules the add through the child fragment manager instead of running it on the
        // spot, so the child's view appears after this method returns.
        fragmentTransaction.add(containerId, fragment).commit();
        
        View sheetContainer = view.findViewById(R.id.sheetContainer);
        // Only a theme mode above 0 changes the sheet background, title colour and icon tint.
        // Otherwise the layout's own colours remain.
        if (EuUtil.getThemeMode() > 0) {
            sheetContainer.setBackgroundColor(sheetContainer.getContext().getColor(R.color.sheetBackgroundColor));
            titleText.setTextColor(ContextCompat.getColor(sheetContainer.getContext(), R.color.darkTintColor));
            closeIcon.setColorFilter(ContextCompat.getColor(sheetContainer.getContext(), R.color.darkTintColor));
        }
        
        // 设置高度
        if (dialogHeight > 0) {
            // The existing params object is changed in place, before the view's first layout, so
            // no setLayoutParams call follows.
            ViewGroup.LayoutParams params = sheetContainer.getLayoutParams();
            params.height = dialogHeight;
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // 自动展开Dialog
        expand();
    }
    
    /**
     * The cast assumes the fragment's dialog is a BottomSheetDialog. onStart calls this once the
     * dialog exists.
     */
    public final void expand() {
        Dialog dialog = getDialog();
        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
    
    @Override
    @org.jetbrains.annotations.Nullable
    public final <T extends View> T findViewByIdCached(@fx.final_ try_ viewHost, int id, @fx.final_ Class<T> viewClass) {
        // Lookups are delegated to viewCache, which is created in the constructor.
        return viewCache.findViewByIdCached(viewHost, id, viewClass);
    }
}
