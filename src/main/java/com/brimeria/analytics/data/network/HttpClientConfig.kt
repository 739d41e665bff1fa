package com.brimeria.analytics.data.network

import com.google.gson.Gson

/**
 * The JSON serializer shared by the SDK's Retrofit clients and its local event storage.
 */
class HttpClientConfig(val gson: Gson = Gson())
