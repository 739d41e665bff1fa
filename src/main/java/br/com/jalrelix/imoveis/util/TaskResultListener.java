package br.com.jalrelix.imoveis.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import functions.ValueConsumer;

/**
 * accept() uses kind to choose the User callback: 0 for logout, 1 for load, any other value for
 * load-next, always with a Function1 target. onComplete() ignores kind and needs target to be an
 * InAppReview.
 */
public final class TaskResultListener implements ValueConsumer, OnCompleteListener {

    public final int kind;
    public final Object target;

    @Override
    public void accept(Object it) {
        switch (this.kind) {
            case 0:
                User.invokeLogoutCallback(it, (kotlin.jvm.functions.Function1) this.target);
                break;
            case 1:
                User.invokeLoadCallback(it, (kotlin.jvm.functions.Function1) this.target);
                break;
            default:
                User.invokeLoadNext(it, (kotlin.jvm.functions.Function1) this.target);
                break;
        }

    }

    public TaskResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        InAppReview.onReviewFlowCompleted((InAppReview) this.target, task);
    }
}
