package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the server's marker of a listener method; its parameter's type is the event it gets.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
