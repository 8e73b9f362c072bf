/*
 * Declares an empty final class with no members.
 */
package com.torberio.game.proxy;

public final class ProtoBufferLog {
}
