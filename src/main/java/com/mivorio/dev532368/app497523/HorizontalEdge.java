/*
 * Enumerates NONE, LEFT and RIGHT as horizontal edge values.
 */
package com.mivorio.dev532368.app497523;

enum HorizontalEdge
{
	NONE,
	LEFT,
	RIGHT
}
