package com.telmedex.apps.apm.server.database;

/**
 * A class to encapsulate data retrieved from the MODEL_TYPE_PORTS table
 */
public class ModelTypePorts
{

   /**
    * Creates a new instance of ModelTypePorts
    */
   public ModelTypePorts()
   {
   }

   /**
    * Set the value of the MODEL_TYPE_PORTS_ID attribute
    * @param modelTypePortsId as int
    */
   public void setModelTypePortsId( int modelTypePortsId )
   {
      // No range check is made; the value is expected to match the MODEL_TYPE_PORTS_ID column.
      this.modelTypePortsId = modelTypePortsId;
   }

   /**
    * Get the value of the MODEL_TYPE_PORTS_ID attribute
    * @return int The MODEL_TYPE_PORTS_ID
    */
   public int getModelTypePortsId()
   {
      return this.modelTypePortsId;
   }

   /**
    * Set the value of the CS_TYPE_ID attribute
    * @param csTypeId as int
    */
   public void setCsTypeId( int csTypeId )
   {
      // Links this row to a CS type. The value is stored without checking that the id exists.
      this.csTypeId = csTypeId;
   }

   /**
    * Get the value of the CS_TYPE_ID attribute
    * @return int The CS_TYPE_ID
    */
   public int getCsTypeId()
   {
      return this.csTypeId;
   }

   /**
    * Set the value of the CONSOLE_TYPE_ID attribute
    * @param consoleTypeId as int
    */
   public void setConsoleTypeId( int consoleTypeId )
   {
      // Links this row to a console type, paired with csTypeId to select one combination.
      this.consoleTypeId = consoleTypeId;
   }

   /**
    * Get the value of the CONSOLE_TYPE_ID attribute
    * @return int The CONSOLE_TYPE_ID
    */
   public int getConsoleTypeId()
   {
      return this.consoleTypeId;
   }

   /**
    * Set the value of the MAX_PORT attribute
    * @param maxPort as int
    */
   public void setMaxPort( int maxPort )
   {
      // Upper limit on ports for this type pairing. Zero or negative values are stored as given,
      // without a check.
      this.maxPort = maxPort;
   }

   /**
    * Get the value of the MAX_PORT attribute
    * @return int The MAX_PORT
    */
   public int getMaxPort()
   {
      return this.maxPort;
   }


   /** The unique identifier used to identify the specific record */
   private int modelTypePortsId;

   /** Identifier of the CS type */
   private int csTypeId;

   /** Identifier of the console type */
   private int consoleTypeId;

   /** Holds value of property maxPort. */
   private int maxPort;

}
