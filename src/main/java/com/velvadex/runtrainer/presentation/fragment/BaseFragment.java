/*
 * Turns each fragment lifecycle callback into a LifecycleEvent on one BehaviorSubject, so
 * subscribers can tie their work to the fragment's life. Subclasses supply inject, which onAttach
 * calls with the application's component before ATTACH is emitted. Events on the way up are sent
 * after the super call; events on the way down are sent before it.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.module.AppComponent;

import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;
import rx.subjects.BehaviorSubject;

/**
 * Base for the app's support fragments: injects the subclass when it is attached and reports its
 * lifecycle for LifecycleObservable.bindFragmentLifecycle.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a late subscriber
     * still learns the current stage.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    protected abstract void inject(AppComponent appComponent);

    public Observable<LifecycleEvent> lifecycle() {
        // asObservable hides the subject, so callers cannot push events into it.
        return lifecycleSubject.asObservable();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host's Application is a RunTrainerApp. Injection happens here,
        // before any subclass onCreate can reach its injected fields.
        inject(((RunTrainerApp) activity.getApplication()).getComponent());
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
        super.onDetach();
    }
}
