package rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the IO scheduler and delivers results on the main thread.
 */
fun <T> Observable<T>.applyIoMainSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Keeps this subscription in [disposables], so it is disposed with them.
 */
fun Disposable.addToDisposables(disposables: CompositeDisposable): Disposable =
    apply { disposables.add(this) }

fun Disposable.addTo(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)
