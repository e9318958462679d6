package com.tornevo.core.utils;

public class FragmentHelper {
}
