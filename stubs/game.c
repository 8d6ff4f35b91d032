/* Stand-in for the game's native library (libgame.so: the cocos2d-x engine and its Lua scripts),
 * which Luajavabridge loads. There is no engine here; nothing in it is called. */
