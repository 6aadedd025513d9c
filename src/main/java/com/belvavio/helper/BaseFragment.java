/*
 * Gives fragments a fixed setup order with ButterKnife binding: onCreateView inflates the
 * subclass's layout, binds annotated fields to it, then calls initVariables before initData, so
 * both can use the bound views. onDestroyView unbinds and drops the root view so they are not held
 * once the view is gone. Helpers start activities with optional extras.
 */
package com.belvavio.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    protected abstract int getLayoutResource();

    protected abstract void initVariables(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected View mRootView;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResource(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initVariables(savedInstanceState);
        initData(savedInstanceState);
        return mRootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are cleared, so subclasses must not use them
        // after onDestroyView.
        mUnbinder.unbind();
        mUnbinder = null;
        mRootView = null;
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls) {
        this.startActivity(cls, null);
    }

    /**
     * resultCode is passed as the request code, and because the host activity starts the activity,
     * the result reaches the activity's onActivityResult, not this fragment's. Any exception, such
     * as getActivity() returning null when the fragment is detached, is printed and the launch is
     * skipped.
     */
    protected void startActivityforResult(int resultCode, Class cls, Bundle pBundle) {
        try {
            Intent mIntent = new Intent(getActivity(), cls);
            if (pBundle != null) {
                mIntent.putExtras(pBundle);
            }
            getActivity().startActivityForResult(mIntent, resultCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void startActivityforResult(int resultCode, Class cls) {
        startActivityforResult(resultCode,cls,null);
    }
}
