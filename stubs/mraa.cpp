/*
 * Stand-in for mraa (the board I/O library, which no registry serves here) with a stand-in KX122
 * chip behind its I2C and SPI calls. The chip's registers are the file named by MRAA_STUB_DEVICE:
 * byte N is register N, and the bytes after the first 256 are the sample buffer that reads of
 * BUF_READ give out in order. Every access reads or writes the file.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "mraa/i2c.h"
#include "mraa/spi.h"
#include "mraa/gpio.h"

enum {
  XOUT_L = 0x06, ZOUT_H = 0x0B, INS1 = 0x12, STATUS_REG = 0x15, INT_REL = 0x17, CNTL1 = 0x18,
  CNTL2 = 0x19, BUF_STATUS_1 = 0x3C, BUF_STATUS_2 = 0x3D, BUF_CLEAR = 0x3E, BUF_READ = 0x3F,
  SELF_TEST = 0x60, BUFFER_START = 256
};

// A bus opened on the chip; buf_pos is the next buffer byte that BUF_READ gives out.
struct chip_bus {
  long buf_pos;
};
struct _i2c : chip_bus {};
struct _spi : chip_bus {};

struct _gpio {
  int pin;
  mraa_gpio_dir_t dir;
  int value;
  mraa_gpio_edge_t edge;
  void (*isr)(void *);
  void *isr_args;
};

static FILE *open_registers() {
  const char *path = getenv("MRAA_STUB_DEVICE");
  return path ? fopen(path, "r+b") : NULL;
}

static int get_byte(FILE *f, long pos) {
  fseek(f, pos, SEEK_SET);
  int c = fgetc(f);
  return c == EOF ? 0 : c;
}

static void put_byte(FILE *f, long pos, int value) {
  fseek(f, pos, SEEK_SET);
  fputc(value, f);
}

// An output register; while the MEMS self-test is on, the proof mass is deflected by +0.5 g.
static int get_output(FILE *f, int reg) {
  if (get_byte(f, SELF_TEST) != 0xCA)
    return get_byte(f, reg);
  int low = reg & ~1;
  int value = (int16_t)(get_byte(f, low) | get_byte(f, low + 1) << 8);
  value += 8192 >> ((get_byte(f, CNTL1) >> 3) & 3);
  if (value > 32767)
    value = 32767;
  return reg == low ? (value & 0xFF) : (value >> 8 & 0xFF);
}

// Reads or writes len registers from reg on; BUF_READ does not advance to the next register.
static int chip_transfer(chip_bus *bus, int reg, uint8_t *data, int len, bool write) {
  FILE *f = open_registers();
  if (!f)
    return -1;
  for (int i = 0; i < len; i++, reg = (reg == BUF_READ) ? reg : (reg + 1) & 0xFF) {
    if (write) {
      put_byte(f, reg, reg == CNTL2 ? data[i] & 0x7F : data[i]);  // SRST completes at once
      if (reg == BUF_CLEAR) {
        put_byte(f, BUF_STATUS_1, 0);
        put_byte(f, BUF_STATUS_2, 0);
        bus->buf_pos = 0;
      }
    } else if (reg == BUF_READ) {
      data[i] = get_byte(f, BUFFER_START + bus->buf_pos++);
    } else {
      data[i] = (reg >= XOUT_L && reg <= ZOUT_H) ? get_output(f, reg) : get_byte(f, reg);
      if (reg == INT_REL)
        for (int r = INS1; r <= STATUS_REG; r++)
          put_byte(f, r, 0);
    }
  }
  fclose(f);
  return len;
}

template <typename Bus> static Bus *open_bus() {
  FILE *f = open_registers();
  if (!f)
    return NULL;
  fclose(f);
  return (Bus *)calloc(1, sizeof(Bus));
}

mraa_i2c_context mraa_i2c_init(int bus) {
  return open_bus<_i2c>();
}

mraa_result_t mraa_i2c_address(mraa_i2c_context dev, uint8_t address) {
  return MRAA_SUCCESS;
}

int mraa_i2c_read_bytes_data(mraa_i2c_context dev, uint8_t command, uint8_t *data, int length) {
  return chip_transfer(dev, command, data, length, false);
}

mraa_result_t mraa_i2c_write_byte_data(mraa_i2c_context dev, const uint8_t data, const uint8_t command) {
  uint8_t value = data;
  return chip_transfer(dev, command, &value, 1, true) < 0 ? MRAA_ERROR_UNSPECIFIED : MRAA_SUCCESS;
}

mraa_result_t mraa_i2c_stop(mraa_i2c_context dev) {
  free(dev);
  return MRAA_SUCCESS;
}

mraa_spi_context mraa_spi_init(int bus) {
  return open_bus<_spi>();
}

mraa_result_t mraa_spi_mode(mraa_spi_context dev, mraa_spi_mode_t mode) {
  return MRAA_SUCCESS;
}

mraa_result_t mraa_spi_frequency(mraa_spi_context dev, int hz) {
  return MRAA_SUCCESS;
}

// A frame is the register byte (0x80 set for a read) and then the data bytes, in or out.
mraa_result_t mraa_spi_transfer_buf(mraa_spi_context dev, uint8_t *data, uint8_t *rxbuf, int length) {
  bool read = data[0] & 0x80;
  uint8_t *payload = read ? rxbuf + 1 : data + 1;
  if (read)
    memset(rxbuf, 0, length);
  return chip_transfer(dev, data[0] & 0x7F, payload, length - 1, !read) < 0 ? MRAA_ERROR_UNSPECIFIED : MRAA_SUCCESS;
}

mraa_result_t mraa_spi_stop(mraa_spi_context dev) {
  free(dev);
  return MRAA_SUCCESS;
}

mraa_gpio_context mraa_gpio_init(int pin) {
  mraa_gpio_context dev = (mraa_gpio_context)calloc(1, sizeof(_gpio));
  dev->pin = pin;
  return dev;
}

mraa_result_t mraa_gpio_dir(mraa_gpio_context dev, mraa_gpio_dir_t dir) {
  dev->dir = dir;
  return MRAA_SUCCESS;
}

mraa_result_t mraa_gpio_write(mraa_gpio_context dev, int value) {
  dev->value = value;
  return MRAA_SUCCESS;
}

mraa_result_t mraa_gpio_isr(mraa_gpio_context dev, mraa_gpio_edge_t edge, void (*fptr)(void *), void *args) {
  dev->edge = edge;
  dev->isr = fptr;
  dev->isr_args = args;
  return MRAA_SUCCESS;
}

mraa_result_t mraa_gpio_isr_exit(mraa_gpio_context dev) {
  return mraa_gpio_isr(dev, MRAA_GPIO_EDGE_NONE, NULL, NULL);
}

mraa_result_t mraa_gpio_close(mraa_gpio_context dev) {
  free(dev);
  return MRAA_SUCCESS;
}
