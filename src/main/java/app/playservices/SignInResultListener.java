/*
 * Marker interface that extends Commands and adds no members of its own.
 */
package app.playservices;

import game.commands.Commands;

public interface SignInResultListener extends Commands {}
