/*
 * Declares one top-level mutable Boolean, flag, initially false.
 */
package app.dialog

var flag:Boolean =  false
