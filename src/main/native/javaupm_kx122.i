/* SWIG interface of the KX122 driver for Java (package garrevex). */
%module javaupm_kx122

%include "stdint.i"
%include "typemaps.i"
%include "std_vector.i"

%template(floatVector) std::vector<float>;

%apply float *OUTPUT { float *aX_m_s2, float *aY_m_s2, float *aZ_m_s2 };

%exception {
  try {
    $action
  } catch (std::exception &e) {
    SWIG_JavaThrowException(jenv, SWIG_JavaRuntimeException, e.what());
    return $null;
  }
}

%{
#include "kx122.hpp"
%}
%include "kx122.hpp"

%pragma(java) jniclasscode=%{
  static {
    System.loadLibrary("javaupm_kx122");
  }
%}
