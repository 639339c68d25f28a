/*
 * Loads the guitar list from a JSON asset: the file is read whole into a string, and Gson parses
 * it into GuitarDataEntity objects, with a TypeToken keeping the list's element type.
 */
package com.brimetor.feature_guitars.data

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimetor.feature_guitars.domain.entity.GuitarDataEntity
import com.brimetor.utils.Constants.Companion.FILE_NAME_GUITARS_LIST
import java.io.IOException
import java.io.InputStream

class GuitarsDataSource(private val assetManager: AssetManager) {
    fun getGuitarsList(): List<GuitarDataEntity> = Gson().fromJson(
        getJsonFromAssets(FILE_NAME_GUITARS_LIST),
        object : TypeToken<List<GuitarDataEntity>>() {}.type
    )

    // Returns an empty string when the asset cannot be read
    private fun getJsonFromAssets(fileName: String): String {
        var json = ""
        try {
            val inputStream: InputStream = assetManager.open(fileName)
            val size = inputStream.available()
            // The buffer is sized from available() and filled by a single read call.
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // Bytes are decoded with the platform default charset.
            json = String(buffer)
        } catch (exception: IOException) {
        }
        return json
    }
}
