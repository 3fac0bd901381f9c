/*
 * Stand-in for a third-party library that a module loads but calls nothing in (uspice,
 * HME-Audio, HME-Video, svnapi, tscsvn, tsm): an empty library.
 */
typedef int usp_empty_library;
