package util

/** Runs a tweet-creator task for its owner (the activity), on the calling (main) thread. */
fun execute(owner: Any?, task: Runnable) {
    task.run()
}
