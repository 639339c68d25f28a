/*
 * Loads a JSON chord list from the app's assets and parses it into ChordDataEntity objects with
 * Gson. getJsonFromAssets reads the whole file into a UTF-8 string and getChordsList hands that
 * string to Gson. An IOException is swallowed and leaves the string empty instead of being thrown.
 */
package com.brimetor.feature_main_guitar.data

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimetor.feature_main_guitar.domain.entity.ChordDataEntity
import java.io.IOException

class ChordsDataSource(private val assetManager: AssetManager) {

    fun getChordsList(fileName: String): List<ChordDataEntity> {

        val jsonFileString = getJsonFromAssets(assetManager, fileName)
        // The anonymous TypeToken subclass keeps the generic List type that erasure would
        // otherwise drop, so Gson knows to build ChordDataEntity elements.
        val listType = object : TypeToken<List<ChordDataEntity?>?>() {}.type
        val list: List<ChordDataEntity> = Gson().fromJson(jsonFileString, listType)

        return list
    }

    private fun getJsonFromAssets(assetManager: AssetManager, fileName: String): String {
        var jsonFromAssets = ""
        try {
            // read all bytes from the json file
            val inputStream = assetManager.open(fileName)
            // The buffer is sized from available() and filled by a single read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // convert file bytes to readable string (json)
            jsonFromAssets = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            // an unreadable file yields an empty string
        }
        return jsonFromAssets
    }

}
