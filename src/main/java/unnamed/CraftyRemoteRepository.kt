/*
 * Sends requests for generation, feed, queue, limit and coin-history data through CraftyWebClient
 * and turns the JSON replies into the app's data classes with Gson. Every suspend method first
 * gets a JSONObject from buildRequestJson, which holds the user id read from the stored
 * "appUserInfo" preference, and then adds its own fields. It then calls request with a resource
 * name and action, and casts the reply to a String. extractResult (or an inline copy in
 * fetchCoinHistory) checks the "code" field before any parsing, so a non-200 reply yields null
 * rather than an object.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import `in`.brasaro.crafty.data.AigenFeedCategories
import `in`.brasaro.crafty.data.AigenFeedCategoryPosts
import `in`.brasaro.crafty.data.AigenQueueCount
import `in`.brasaro.crafty.data.GenerationHistory
import `in`.brasaro.crafty.data.UserCoinHistory
import `in`.brasaro.crafty.data.UserLimits
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the Context that every method uses for preferences and the client; a second constructor
 * sets mode to 0 when no value is given.
 */
class CraftyRemoteRepository(
    val context: Context,
    val mode: Int
) {

    constructor(context: Context) : this(context, 0)

    companion object {
        // Returns the "result" object as a JSON string only when "code" is 200; for example,
        // {"code":200,"result":{"n":3}} gives "{"n":3}" and {"code":403} gives null. A missing
        // "code", or a missing "result" when the code is 200, throws JSONException.
        @JvmStatic
        @Throws(JSONException::class)
        fun extractResult(response: JSONObject): String? {
            val code = response.getInt("code")
            return if (code == 200) {
                response.getJSONObject("result").toString()
            } else {
                null
            }
        }
    }

    /**
     * Reports InputStream as the data type that open produces and close accepts.
     */
    fun dataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Casts without checking, so passing anything other than an InputStream throws
     * ClassCastException.
     */
    @Throws(IOException::class)
    fun close(data: Any) {
        (data as InputStream).close()
    }

    /**
     * Only this method catches JSONException, so bad stored user info or a malformed reply returns
     * null here instead of propagating.
     */
    suspend fun createGeneration(
        type: String,
        mode: String,
        prompt: String,
        output: String,
        format: String
    ): GenerationHistory? {
        try {
            val jsonBody = buildRequestJson()

            val sharedPreferences = context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
            CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11)
            AppContext.init(context)
            OkHttpClient()

            val appUserInfoJson = sharedPreferences.getString("appUserInfo", "")
            // An absent preference becomes "", and JSONObject("") throws JSONException, so the
            // call cannot proceed without stored user info.
            val userID = JSONObject(appUserInfoJson ?: "").getString("user_id")

            // The body already has "user" from buildRequestJson, and put replaces it with the same
            // value.
            jsonBody.put("user", userID)
            jsonBody.put("mode", mode)
            jsonBody.put("prompt", prompt)
            jsonBody.put("output", output)
            jsonBody.put("type", type)
            jsonBody.put("format", format)

            AppContext.init(context)
            context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
            AppContext.init(context)
            val apiClient = CraftyWebClient(context, 2)

            val response =
                apiClient.request("generationHistory", "add", jsonBody)

            // Throws ClassCastException if the client returns something other than a String, and
            // that exception is not caught by the handler below.
            val resultJson = extractResult(JSONObject(response as String))
            resultJson?.let {
                // The generation record is nested one level deeper under "generation", so only
                // that object is mapped to GenerationHistory.
                val responseJSON = JSONObject(resultJson).getJSONObject("generation")
                return Gson().fromJson(responseJSON.toString(), GenerationHistory::class.java)
            }
        } catch (e: JSONException){
            return null
        }

        return null
    }

    /**
     * The theme argument is ignored; the raw resource is opened by id alone, and the caller must
     * pass the stream to close.
     */
    fun open(id: Int, theme: Resources.Theme?, resources: Resources): Any {
        return resources.openRawResource(id)
    }

    /**
     * Sends the user id and page number. JSON errors in the stored user info or in the reply reach
     * the caller as exceptions.
     */
    suspend fun fetchFeedCategories(page: Int): AigenFeedCategories? {
        val jsonBody = buildRequestJson()

        val sharedPreferences =
            context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11)
        AppContext.init(context)
        OkHttpClient()

        val appUserInfoJson = sharedPreferences
            .getString("appUserInfo", "")

        val userID = JSONObject(appUserInfoJson ?: "").getString("user_id")

        jsonBody.put("user", userID)
        jsonBody.put("page", page)

        AppContext.init(context)
        context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        AppContext.init(context)
        val apiClient = CraftyWebClient(context, 2)

        val response = apiClient.request("aigenFeedCategory", "get", jsonBody)
        val json = JSONObject(response as String)

        val resultJson = extractResult(json)
        resultJson?.let {
            // The result string is mapped as a whole to AigenFeedCategories, with no inner key
            // selected.
            return Gson().fromJson(it.toString(), AigenFeedCategories::class.java)
        }

        return null
    }

    /**
     * Works like fetchFeedPosts but adds the category string, so the reply covers one category's
     * posts.
     */
    suspend fun fetchCategoryPosts(page: Int, category: String): AigenFeedCategoryPosts? {
        val jsonBody = buildRequestJson()

        val sharedPreferences = context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11)
        AppContext.init(context)
        OkHttpClient()

        val appUserInfoJson = sharedPreferences.getString("appUserInfo", "")
        val userID = JSONObject(appUserInfoJson ?: "").getString("user_id")

        jsonBody.put("user", userID)
        jsonBody.put("page", page)
        jsonBody.put("category", category)

        AppContext.init(context)
        context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        AppContext.init(context)
        val apiClient = CraftyWebClient(context, 2)

        val response = apiClient.request("aigenFeedPostByCategory", "get", jsonBody)
        val json = JSONObject(response as String)

        val resultJson = extractResult(json)
        resultJson?.let {
            return Gson().fromJson(it.toString(), AigenFeedCategoryPosts::class.java)
        }

        return null
    }

    /**
     * Uses the same body as fetchFeedCategories but the "aigenFeedPosts" resource, and maps the
     * reply to the posts type.
     */
    suspend fun fetchFeedPosts(page: Int): AigenFeedCategoryPosts? {
        val jsonBody = buildRequestJson()

        val sharedPreferences = context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11)
        AppContext.init(context)
        OkHttpClient()

        val appUserInfoJson = sharedPreferences.getString("appUserInfo", "")
        val userID = JSONObject(appUserInfoJson ?: "").getString("user_id")

        jsonBody.put("user", userID)
        jsonBody.put("page", page)

        AppContext.init(context)
        context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        AppContext.init(context)
        val apiClient = CraftyWebClient(context, 2)

        val response = apiClient.request("aigenFeedPosts", "get", jsonBody)
        val json = JSONObject(response as String)

        val resultJson = extractResult(json)
        resultJson?.let {
            return Gson().fromJson(it.toString(), AigenFeedCategoryPosts::class.java)
        }

        return null
    }

    /**
     * Returns the ConnectivityManager service typed as Any, so callers must cast it before use.
     */
    fun get(): Any? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * Sends only the user id from buildRequestJson, with no paging.
     */
    suspend fun fetchQueueCount(): AigenQueueCount? {
        AppContext.init(context)
        context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        AppContext.init(context)

        val jsonBody = buildRequestJson()
        val apiClient = CraftyWebClient(context, 2)
        val response = apiClient.request("aigenQueueCount", "get", jsonBody)
        val json = JSONObject(response as String)
        val resultJson = extractResult(json)
        resultJson?.let {
            return Gson().fromJson(it.toString(), AigenQueueCount::class.java)
        }
        return null
    }

    /**
     * Also sends only the user id; the whole result object maps to UserLimits.
     */
    suspend fun fetchUserLimits(): UserLimits? {
        AppContext.init(context)
        context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        AppContext.init(context)

        val jsonBody = buildRequestJson()
        val apiClient = CraftyWebClient(context, 2)
        val response = apiClient.request("userLimits", "get", jsonBody)
        val json = JSONObject(response as String)
        val resultJson = extractResult(json)
        resultJson?.let {
            return Gson().fromJson(it.toString(), UserLimits::class.java)
        }
        return null
    }

    suspend fun fetchCoinHistory(page: Int): List<UserCoinHistory>? {
        // A TypeToken keeps the List element type for Gson, which a plain class literal cannot
        // express for a generic list.
        val listType = object : TypeToken<List<UserCoinHistory>>() {}.type

        val jsonBody = buildRequestJson()
        val sharedPreferences = context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11)
        AppContext.init(context)
        OkHttpClient()

        val appUserInfoJson = sharedPreferences.getString("appUserInfo", "")
        val userID = JSONObject(appUserInfoJson ?: "").getString("user_id")

        jsonBody.put("user", userID)
        jsonBody.put("page", page)

        AppContext.init(context)
        context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        AppContext.init(context)
        val apiClient = CraftyWebClient(context, 2)

        val response = apiClient.request("userCoinHistory", "get", jsonBody)
        val json = JSONObject(response as String)

        // Checks the code inline rather than through extractResult, because the list sits under
        // result.items; for example, {"code":200,"result":{"items":[...]}} gives the array string.
        val code = json.getInt("code")
        val resultJson = if (code == 200) {
            json.getJSONObject("result").getJSONArray("items").toString()
        } else {
            null
        }
        resultJson?.let {
            return Gson().fromJson(it.toString(), listType)
        }
        return null
    }

    /**
     * Reads the stored user info on each call and returns a new object holding only "user".
     * Callers add to that object, and no state is kept between requests.
     */
    @Throws(JSONException::class)
    fun buildRequestJson(): JSONObject {
        val jsonBody = JSONObject()
        val sharedPreferences = context.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE)
        // Created but not used here; only the stored user id is read below.
        CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11)
        AppContext.init(context)
        OkHttpClient()

        val appUserInfoJson = sharedPreferences.getString("appUserInfo", "")
        // Throws JSONException when the stored JSON has no "user_id", and that exception reaches
        // every caller.
        val userID = JSONObject(appUserInfoJson ?: "").getString("user_id")
        jsonBody.put("user", userID)
        return jsonBody
    }
}
