// Stand-in for DataFixerUpper's K1: marks a type constructor used as the first argument of App.
package com.mojang.datafixers.kinds;

public interface K1 {}
