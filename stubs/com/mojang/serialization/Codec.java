// Stand-in for DataFixerUpper's codec: a type only.
package com.mojang.serialization;

public interface Codec<A> {
}
