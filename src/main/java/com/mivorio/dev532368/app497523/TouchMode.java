package com.mivorio.dev532368.app497523;

/**
 * Modes of touch
 */
public enum TouchMode
{
	Center,

	Move,

	Zoom,

	Layout,

	Reset
}
