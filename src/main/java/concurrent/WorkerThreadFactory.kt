package concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names the executor's threads, numbered from 1; task executors get their own prefix. */
class WorkerThreadFactory(private val taskExecutor: Boolean) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, (if (taskExecutor) "task-worker-" else "worker-") + count.incrementAndGet())
}
