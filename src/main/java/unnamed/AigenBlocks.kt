package unnamed

import `in`.brasaro.crafty.ui.screen.aigen.AigenFeed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

/**
 * The feed screen's loads, launched on GlobalScope: 2 (onCreate) the categories and the first
 * page of posts, 4 (onResume) the user's limits.
 */
class FeedLoadTask(
    private val feed: AigenFeed,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> feed.loadUserLimits(feed)
            else -> {
                feed.loadCategories(1)
                feed.loadPage(feed.currentPage, 0)
            }
        }
    }
}

/**
 * The feed's requests on the IO dispatcher: 0 the categories (aigenFeedCategory), 1 the user's
 * limits. No answer is reported as a JSONException, which the feed's loaders catch.
 */
class FeedRequest(
    private val feed: AigenFeed,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val repository = CraftyRemoteRepository(feed)
        return when (kind) {
            1 -> repository.fetchUserLimits() ?: throw JSONException("no limits")
            else -> repository.fetchFeedCategories(1) ?: throw JSONException("no categories")
        }
    }
}

/** One page of the feed's posts (aigenFeedPosts) on the IO dispatcher. */
class FeedPageRequest(
    private val feed: AigenFeed,
    private val page: Int,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any =
        CraftyRemoteRepository(feed).fetchFeedPosts(page) ?: throw JSONException("no posts on page $page")
}
