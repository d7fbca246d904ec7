/*
 * Base for the app's activities. onCreate first asks the subclass to inject itself from the
 * application's AppComponent, then runs the framework's onCreate, so injected fields exist before
 * any subclass code uses them. Each lifecycle callback pushes a matching event into a
 * BehaviorSubject that lifecycle() exposes. Events on the way up (CREATE, START, RESUME) are sent
 * after super, and those on the way down (PAUSE, STOP, DESTROY) before super, so subscribers
 * always see the activity in the state the event names.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.InjectView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.module.AppComponent;

import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;
import rx.subjects.BehaviorSubject;

/**
 * Base for the app's activities: injects the subclass from the application's component before its
 * own onCreate code runs, holds the toolbar, and reports its lifecycle for LifecycleObservable.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so code that subscribes
     * late still learns the current lifecycle state.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    @InjectView(R.id.toolbar)
    protected Toolbar toolbar;

    /**
     * Each subclass calls the component's inject overload for its own type, since the component
     * has to know the concrete class to fill its fields.
     */
    protected abstract void inject(AppComponent appComponent);

    public Observable<LifecycleEvent> lifecycle() {
        // asObservable hides the subject, so callers can listen but cannot push lifecycle events.
        return lifecycleSubject.asObservable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because the framework's onCreate can restore
        // fragments that reach into the activity's injected fields.
        inject(((RunTrainerApp) getApplication()).getComponent());
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Sending PAUSE before super lets subscribers unsubscribe while the activity is still
        // resumed; STOP and DESTROY follow the same order.
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }
}
