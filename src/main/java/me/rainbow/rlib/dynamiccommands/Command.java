package me.rainbow.rlib.dynamiccommands;

import java.lang.annotation.*;

/**
 * Marks a method of a CommandListener as a server command.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Command 
{
	String name();
	String description() default "";
	String usage() default "";
	String[] aliases() default {};
	String permission() default "";
	boolean denyConsole() default false;
}
