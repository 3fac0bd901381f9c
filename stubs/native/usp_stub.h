/*
 * Stand-in for the maker's native platform (which can't be had): what the stand-in libraries
 * share with libuspbase.
 */
#ifndef USP_STUB_H
#define USP_STUB_H

/* Called with every line that UspLog writes, under the log's lock; NULL removes it. */
typedef void (*UspLogHook)(const char *line);
void usp_log_set_hook(UspLogHook hook);

#endif
