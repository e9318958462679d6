// Stand-in for the AWS Mobile SDK core (com.amazonaws:aws-android-sdk-core, not served by the registry
// here): an AWS region by its name.
package com.amazonaws.regions;

/** An AWS region, such as "ap-south-1". */
public final class Region {
    private final String name;

    private Region(String name) {
        this.name = name;
    }

    public static Region getRegion(String name) {
        return new Region(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Region && ((Region) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
