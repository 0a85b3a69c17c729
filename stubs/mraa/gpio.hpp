/* Stand-in for mraa's C++ GPIO header: only the edge type the KX122 driver takes; it has mraa_gpio_edge_t's values. */
#pragma once

namespace mraa {

typedef enum {
  EDGE_NONE = 0,
  EDGE_BOTH = 1,
  EDGE_RISING = 2,
  EDGE_FALLING = 3
} Edge;

}
