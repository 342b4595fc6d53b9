/*
 * Runs a fixed setup order in onCreate and tears down in onDestroy. Subclasses override the empty
 * hooks. Work started through addDisposable is disposed together. processLogic must call super
 * first, because the presenter is created there. onDestroy detaches the presenter, disposes
 * pending work and unbinds the views, each only if it exists.
 */
package com.dallaza.xiangread.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dallaza.xiangread.R;

import java.lang.reflect.Constructor;

import butterknife.Unbinder;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 带 Presenter 的 Activity 基类。onCreate 里依次：setContentView(getContentId())、绑定控件
 * （ButterKnife 生成的 {@code <Activity>_ViewBinding}）、initData、setUpToolbar（id 为 toolbar 的 Toolbar）、initWidget、
 * initClick、processLogic。processLogic 先创建并挂上 Presenter，子类在 super.processLogic() 之后就能用
 * mPresenter。
 */
public abstract class BaseMVPActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity {

    protected T mPresenter;
    protected Toolbar mToolbar;

    private CompositeDisposable mDisposable;
    private Unbinder mUnbinder;

    protected abstract int getContentId();

    protected abstract T bindPresenter();

    /**
     * The composite is created on first use, so screens without Rx work never allocate one.
     */
    protected void addDisposable(Disposable d) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(d);
    }

    protected void initData(Bundle savedInstanceState) {
    }

    /** 配置 Toolbar（布局里没有 id 为 toolbar 的 Toolbar 时不调用）。 */
    protected void setUpToolbar(Toolbar toolbar) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    @SuppressWarnings("unchecked")
    protected void processLogic() {
        // Created once per onCreate; the raw presenter type is why the unchecked warning is
        // suppressed.
        mPresenter = bindPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        mUnbinder = bindViews();
        initData(savedInstanceState);
        // The toolbar is optional; when present, its navigation icon acts as back.
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
            setUpToolbar(mToolbar);
        }
        initWidget();
        initClick();
        processLogic();
    }

    // 和 ButterKnife.bind(activity) 一样：找 <类名>_ViewBinding(类) 构造器，没有就找父类的
    private Unbinder bindViews() {
        // Starts at the runtime class and climbs toward this base class. A subclass without its
        // own binding class uses its parent's, whose constructor accepts the parent type.
        for (Class<?> cls = getClass(); cls != null && cls != BaseMVPActivity.class; cls = cls.getSuperclass()) {
            try {
                Class<?> bindingClass = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
                Constructor<?> constructor = bindingClass.getConstructor(cls);
                return (Unbinder) constructor.newInstance(this);
            } catch (ClassNotFoundException e) {
                // 这一层没有生成绑定类，看父类
            } catch (ReflectiveOperationException e) {
                // Exceptions thrown by the binding constructor come wrapped, so the cause is
                // unwrapped and a RuntimeException is rethrown unchanged.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException("Unable to bind views for " + cls.getName(), cause);
            }
        }
        // With no binding class found, an unbinder that does nothing is returned, so onDestroy can
        // always call unbind.
        return Unbinder.EMPTY;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulled so a second onDestroy pass does not unbind twice.
            mUnbinder = null;
        }
    }
}
