// Outside the build: the parts of TaskRunnable that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in TaskRunnable.kt).
package app.renlavex.ui

// from line 15
import androidx.lifecycle.DispatchQueue
// from line 68
                val i = JobInfoSchedulerService.A
// from line 71
            2 -> {
                // Case 2 raises the worker's upload context to the highest priority and hands it
                // to the runtime's uploader; payload must be a CountDownLatch.
                val worker = target as UploadWorker
                try {
                    val holder = worker.contextHolder
                    val priority = UploadPriority.HIGHEST
                    val uploadContext = (holder.context as UploadContext).withPriority(priority)
                    UploadRuntime.getInstance().uploader.upload(uploadContext, 1)
                } catch (e: SQLException) {
                    // the latch below is released even when the upload fails
                }
                (payload as CountDownLatch).countDown()
            }
            3 -> {
                val handler = if (Build.VERSION.SDK_INT >= 28) HandlerFactory.createAsync(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                // Math.max(1000, 1) is always 1000, so nextInt gives 0 to 999 and the profile task
                // is posted 5000 to 5999 ms later on the main looper.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(DelayedProfileTask(payload as Context, 0), (nextInt + 5000).toLong())
            }
// from line 104
            6 -> {
                DispatchQueue.a(target as DispatchQueue, payload as Runnable)
            }
            7 -> {
                val completion = payload as L5.i_2<Any?>
                val messaging = target as FirebaseMessaging
                try {
                    // An exception thrown while reading the value is passed to completion instead
                    // of escaping the runnable.
                    completion.b(messaging.a())
                } catch (e: Exception) {
                    completion.a(e)
                }
            }
// from line 138
            12 -> {
                val slot = target as PendingProvider
                val provider = payload as ValueProvider
                // A provider may be set only once: any delegate other than EMPTY means a provider
                // was already given.
                if (slot.delegate !== PendingProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Clearing the handler and setting the delegate happen under one lock, so a thread
                // holding the lock sees both together; the old handler is called only after the
                // lock is released.
                val handler = synchronized(slot) {
                    val old = slot.handler
                    slot.handler = null
                    slot.delegate = provider
                    old
                }
                handler.handle(provider)
            }
            13 -> {
                val set = target as LazyProviderSet
                val provider = payload as ValueProvider
                synchronized(set) {
                    // Until values exists, providers queue in pending; after that each one is
                    // resolved with get() at once, inside the same lock.
                    if (set.values == null) {
                        set.pending.add(provider)
                    } else {
                        set.values.add(provider.get())
                    }
                }
            }
            14 -> {
                val settings = target as ThreadSettings
                // The priority and the optional StrictMode policy are applied to the current
                // thread first, so the runnable runs under them.
                android.os.Process.setThreadPriority(settings.threadPriority)
                val policy = settings.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            15 -> {
                val callable = target as Callable<*>
                val bridge = payload as ContentBridge
                try {
                    val result = callable.call()
                    val future = bridge.value as TaskFuture
                    // A null result becomes NULL_VALUE because the compare-and-set treats null as
                    // not yet completed; only the first completion to swap it from null goes on to
                    // complete the future.
                    val value = result ?: ResultFuture.NULL_VALUE
                    if (ResultFuture.atomicHelper.compareAndSetValue(future, null, value)) {
                        ResultFuture.complete(future)
                    }
                } catch (e: Exception) {
                    bridge.setException(e)
                }
            }
// from line 198
                val integer = SpendfitFirebaseMessagingService.notificationIdCounter
