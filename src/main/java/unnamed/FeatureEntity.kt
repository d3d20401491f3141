/*
 * Holds a feature's title and icon as two immutable Int values, which Gson can read from name and
 * img. equals, hashCode and toString all use both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FeatureEntity(@SerializedName("name") private val name: Int,
                    @SerializedName("img") private val img: Int) {
    /**
     * 标题
     */
    fun getName(): Int {
        return name
    }

    /**
     * 图标
     */
    fun getImg(): Int {
        return img
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureEntity) return false

        if (name != other.name) return false
        if (img != other.img) return false

        return true
    }

    override fun hashCode(): Int {
        // Because the hash starts at 0, the result is 31 * name + img. For example, name 2 and img
        // 5 give 31 * 0 + 2 = 2, then 31 * 2 + 5 = 67.
        var from = 0
        from = 31 * from + name.hashCode()
        from = 31 * from + img.hashCode()
        return from
    }

    override fun toString(): String {
        return "FeatureEntity(name=$name, img=$img)"
    }
}
