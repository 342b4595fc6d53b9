// Stand-in for the MVP helper library's BaseActivity, written from how the app's 35 screens use it:
// onCreate inflates getLayoutId() as the content view, hands its root to bindingView(View) and
// then calls initView(); subscriptions given to addDisposable end with the activity.
package com.t.y.mvp.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated against the content frame so the root keeps its layout_ attributes.
        ViewGroup content = findViewById(android.R.id.content);
        View root = getLayoutInflater().inflate(getLayoutId(), content, false);
        setContentView(root);
        // Subclasses create their view binding here; initView relies on it being set.
        bindingView(root);
        initView();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void bindingView(View view) {
    }

    protected void initView() {
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription still running, and any added later, so no callback
        // reaches a destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }
}
