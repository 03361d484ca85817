package offlinehistory

/**
 * The handler and runnable pair whose posted runnable OfflineHistoryLifecycleObserver removes on
 * destroy: the same pair main keeps as PostedRunnable (posted, then removed when the screen is
 * destroyed).
 */
typealias HandlerHost = unnamed.PostedRunnable
