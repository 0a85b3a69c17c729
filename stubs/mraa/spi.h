/* Stand-in for mraa's SPI API: the calls the KX122 driver makes, served by the stand-in chip (../mraa.cpp). */
#pragma once

#include <stdint.h>
#include "types.h"

#ifdef __cplusplus
extern "C" {
#endif

typedef struct _spi *mraa_spi_context;

typedef enum {
  MRAA_SPI_MODE0 = 0
} mraa_spi_mode_t;

mraa_spi_context mraa_spi_init(int bus);
mraa_result_t mraa_spi_mode(mraa_spi_context dev, mraa_spi_mode_t mode);
mraa_result_t mraa_spi_frequency(mraa_spi_context dev, int hz);
mraa_result_t mraa_spi_transfer_buf(mraa_spi_context dev, uint8_t *data, uint8_t *rxbuf, int length);
mraa_result_t mraa_spi_stop(mraa_spi_context dev);

#ifdef __cplusplus
}
#endif
