package com.brimetor.feature_guitars.data

import com.brimetor.feature_guitars.domain.entity.GuitarDataEntity
import com.brimetor.feature_guitars.domain.entity.GuitarUiEntity

class GuitarsMapper {
    fun convert(inputGuitar: GuitarDataEntity) =
        GuitarUiEntity("file:///android_asset/guitar_image/${inputGuitar.guitar_image_path}")
}
