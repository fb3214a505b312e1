/*
 * Value object pairing the header's garbage-size text with a FragmentManager. Equality, hashing
 * and toString all use both fields.
 */
package app.shortvideo.model;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;

/**
 * 短视频页面的头部数据
 */
public final class ShortVideoHeaderModel {
    public final String garbageSize;
    public final FragmentManager fm;

    public ShortVideoHeaderModel(String garbageSize, FragmentManager fm) {
        this.garbageSize = garbageSize;
        this.fm = fm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShortVideoHeaderModel)) {
            return false;
        }
        ShortVideoHeaderModel other = (ShortVideoHeaderModel) o;
        // Objects.equals treats two null values as equal, so two models with null sizes and the
        // same fm are equal.
        if (!Objects.equals(garbageSize, other.garbageSize)) {
            return false;
        }
        if (!Objects.equals(fm, other.fm)) {
            return false;
        }
        return true;
    }

    /**
     * Computes garbageSize hash times 31 plus fm hash, with a null fm counting as 0, so models
     * that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = garbageSize.hashCode() * 31;
        return result + (fm == null ? 0 : fm.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("ShortVideoHeaderModel(garbageSize=").append(garbageSize).append(", fm=").append(fm).append(')')
                .toString();
    }
}
