// Replacement for the configuration library's setting: its key and default value.
package com.command_block.libraryferret.conf;

public record Props(String key, String defaultValue) {
}
