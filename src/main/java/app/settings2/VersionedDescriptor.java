/*
 * A value with two shapes: type records which constructor built it, 0 for the string form and 1
 * for the metadata form, and toString reads type to choose its output. The fields are declared as
 * Object or Serializable so both forms fit the same slots, and readers must cast to the form that
 * was built. CacheSettingsTask casts sourceFiles to String, which matches objects built by the
 * first constructor.
 */
package app.settings2;

import java.io.Serializable;

import app.util2.BooleanAllMapper;

import metadata.HeaderKind;

import versioning.MetadataVersion;

public final class VersionedDescriptor {
    public final int type;
    public final Object kind;
    public final Object version;
    public final Serializable sourceFiles;
    public final Serializable classFiles;
    public final Serializable resourceFiles;
    public final String label;
    public final int count;
    public final String digest;
    public final Object hash;

    public VersionedDescriptor(String label, String digest, String kind, String version, BooleanAllMapper hash, String sourceFiles, String classFiles, String resourceFiles, int count) {
        this.type = 0;
        this.label = label;
        this.digest = digest;
        this.kind = kind;
        this.version = version;
        this.hash = hash;
        this.sourceFiles = sourceFiles;
        this.classFiles = classFiles;
        this.resourceFiles = resourceFiles;
        this.count = count;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                // Type 1 prints the header kind followed by " version=" and the metadata version.
                return ((HeaderKind) this.kind) + " version=" + ((MetadataVersion) this.version);
            default:
                // Type 0 objects fall back to Object's default class-name-and-hash text.
                return super.toString();
        }
    }

    public VersionedDescriptor(HeaderKind kind, MetadataVersion version, String[] sourceFiles, String[] classFiles, String[] resourceFiles, String label, int count, String digest, byte[] hash) {
        this.type = 1;
        this.kind = kind;
        this.version = version;
        this.sourceFiles = sourceFiles;
        this.classFiles = classFiles;
        this.resourceFiles = resourceFiles;
        this.label = label;
        this.count = count;
        this.digest = digest;
        this.hash = hash;
    }
}
