/* Stand-in for mraa's types.h (the board I/O library, not served here): the types the KX122 driver uses. */
#pragma once

typedef enum {
  MRAA_SUCCESS = 0,
  MRAA_ERROR_UNSPECIFIED = 99
} mraa_result_t;
