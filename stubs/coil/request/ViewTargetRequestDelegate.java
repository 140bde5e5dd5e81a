// Stands in for Coil's internal ViewTargetRequestDelegate: the image request of one view, restarted on attach and disposed on detach.
package coil.request;

import kotlinx.coroutines.Job;

public final class ViewTargetRequestDelegate {
    private final Runnable request;
    private final Job job;

    public ViewTargetRequestDelegate(Runnable request, Job job) {
        this.request = request;
        this.job = job;
    }

    public void restart() {
        request.run();
    }

    /**
     * Cancels only; Coil also removes lifecycle observers.
     */
    public void dispose() {
        job.cancel(null);
    }
}
