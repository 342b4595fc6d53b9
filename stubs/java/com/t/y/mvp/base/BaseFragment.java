// Stand-in for the MVP helper library's BaseFragment, written from how the app's 27 fragments use
// it: the view is inflated from getLayoutId(); once it exists (the activity is attached) it goes to
// bindView(View) and then initView() runs, before the first onResume.
package com.t.y.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseFragment extends Fragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses create their view binding here; initView relies on it being set.
        bindView(view);
        initView();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void bindView(View view) {
    }

    protected void initView() {
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void showToast(String msg) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // The views these requests fill are gone; a new view starts its own requests in initView.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
